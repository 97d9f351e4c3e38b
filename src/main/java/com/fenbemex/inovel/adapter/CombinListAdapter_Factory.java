/*
 * Dagger factory for CombinListAdapter. create() always returns the one shared static factory,
 * while get(), provideInstance() and newCombinListAdapter() each build a new adapter, so no
 * adapter is cached.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class CombinListAdapter_Factory implements Factory<CombinListAdapter> {
    private static final CombinListAdapter_Factory INSTANCE = new CombinListAdapter_Factory();

    @Override
    public CombinListAdapter get() {
        return provideInstance();
    }

    public static CombinListAdapter provideInstance() {
        return new CombinListAdapter();
    }

    public static CombinListAdapter_Factory create() {
        return INSTANCE;
    }

    public static CombinListAdapter newCombinListAdapter() {
        return new CombinListAdapter();
    }
}
