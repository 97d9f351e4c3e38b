/*
 * Dagger factory for FreeListAdapter. create() returns one static factory, while get(),
 * provideInstance() and newFreeListAdapter() each return a newly constructed adapter.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class FreeListAdapter_Factory implements Factory<FreeListAdapter> {
    private static final FreeListAdapter_Factory INSTANCE = new FreeListAdapter_Factory();

    @Override
    public FreeListAdapter get() {
        return  provideInstance();
    }

    public static FreeListAdapter provideInstance() {
        return new FreeListAdapter();
    }

    public static FreeListAdapter_Factory create() {
        return INSTANCE;
    }

    public static FreeListAdapter newFreeListAdapter() {
        return new FreeListAdapter();
    }
}
