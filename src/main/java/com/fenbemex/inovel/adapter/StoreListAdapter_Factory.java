/*
 * Supplies StoreListAdapter instances for dependency injection through one shared factory object.
 * get, provideInstance and newStoreListAdapter each build a fresh adapter with its no-argument
 * constructor.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class StoreListAdapter_Factory implements Factory<StoreListAdapter> {
    private static final StoreListAdapter_Factory INSTANCE = new StoreListAdapter_Factory();

    @Override
    public StoreListAdapter get() {
        return provideInstance();
    }

    public static StoreListAdapter provideInstance() {
        return new StoreListAdapter();
    }

    public static StoreListAdapter_Factory create() {
        return INSTANCE;
    }

    public static StoreListAdapter newStoreListAdapter() {
        return new StoreListAdapter();
    }
}
