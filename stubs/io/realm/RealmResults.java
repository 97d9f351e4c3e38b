package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Stand-in for Realm's RealmResults: the stored objects a query found (a snapshot).
 */
public class RealmResults<E> extends AbstractList<E> {
    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Removes all these objects from the store. */
    public boolean deleteAllFromRealm() {
        for (E row : rows) {
            Realm.delete(row);
        }
        boolean any = !rows.isEmpty();
        rows.clear();
        return any;
    }
}
