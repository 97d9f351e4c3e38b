package io.realm;

/**
 * Stand-in for Realm's RealmObject, the base of the stored models.
 */
public abstract class RealmObject {

    /** Removes this stored object from the in-memory store. */
    public final void deleteFromRealm() {
        Realm.delete(this);
    }
}
