/*
 * Holds a category's gender, numeric id and name as a Realm object, reached from BookInfoRealm
 * through its category link. It has only public fields and realmGet$ and realmSet$ pairs, with no
 * public getters or setters. It declares no primary key, so Realm does not keep id values unique.
 */
package com.fenbemex.inovel.data.db.models;

import io.realm.CategoryRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class CategoryRealm extends RealmObject implements CategoryRealmRealmProxyInterface, Serializable{
    public String gender;
    public int id;
    public String name;

    public CategoryRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
