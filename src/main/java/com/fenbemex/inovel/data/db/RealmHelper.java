/*
 * Runs short Realm operations on the default instance. Each method opens its own Realm, does one
 * write or read, and closes it before returning, so no Realm is left open for the caller.
 */
package com.fenbemex.inovel.data.db;

import javax.inject.Inject;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * 数据库操作
 */
public class RealmHelper<T extends RealmObject> {

    @Inject
    public RealmHelper() {
    }

    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    /**
     * 添加或更新（按主键）
     */
    public void add(final T t) {
        Realm realm = getRealm();
        // copyToRealmOrUpdate replaces the row that has the same primary key; Realm throws if the
        // type has no primary key.
        realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(t));
        realm.close();
    }

    /**
     * 删除该类型的全部数据
     */
    public void delete(Class<? extends T> clazz) {
        Realm realm = getRealm();
        realm.executeTransaction(realm1 -> realm1.where(clazz).findAll().deleteAllFromRealm());
        realm.close();
    }

    /**
     * 查询第一条，返回脱离数据库的副本
     */
    public <E extends T> E queryFirst(Class<E> clazz) {
        Realm realm = getRealm();
        E result = realm.where(clazz).findFirst();
        if (result != null) {
            // Copied before close because a managed object can no longer be read once its Realm is
            // closed. When no row exists, null is returned.
            result = realm.copyFromRealm(result);
        }
        realm.close();
        return result;
    }
}
