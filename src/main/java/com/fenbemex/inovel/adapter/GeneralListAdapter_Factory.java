/*
 * Dagger factory for GeneralListAdapter. create() always returns the same static factory, and
 * get(), provideInstance() and newGeneralListAdapter() each construct a separate adapter.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class GeneralListAdapter_Factory implements Factory<GeneralListAdapter> {
    private static final GeneralListAdapter_Factory INSTANCE = new GeneralListAdapter_Factory();

    @Override
    public GeneralListAdapter get() {
        return provideInstance();
    }

    public static GeneralListAdapter provideInstance() {
        return new GeneralListAdapter();
    }

    public static GeneralListAdapter_Factory create() {
        return INSTANCE;
    }

    public static GeneralListAdapter newGeneralListAdapter() {
        return new GeneralListAdapter();
    }
}
