package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Realm's RealmQuery: selects the stored objects of one class whose fields equal
 * the values given (compared by reflection).
 */
public class RealmQuery<E> {
    private final Class<E> clazz;
    private final Map<String, Object> conditions = new LinkedHashMap<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Realm.field(clazz, fieldName);
        conditions.put(fieldName, value);
        return this;
    }

    public E findFirst() {
        List<E> rows = find(true);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(find(false));
    }

    private List<E> find(boolean first) {
        List<E> found = new ArrayList<>();
        synchronized (Realm.LOCK) {
            for (Object row : Realm.table(clazz)) {
                if (matches(row)) {
                    found.add(clazz.cast(row));
                    if (first) {
                        break;
                    }
                }
            }
        }
        return found;
    }

    private boolean matches(Object row) {
        for (Map.Entry<String, Object> condition : conditions.entrySet()) {
            if (!Objects.equals(Realm.get(Realm.field(clazz, condition.getKey()), row), condition.getValue())) {
                return false;
            }
        }
        return true;
    }
}
