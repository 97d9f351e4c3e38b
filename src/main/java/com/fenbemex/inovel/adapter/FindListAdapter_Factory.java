/*
 * Dagger factory for FindListAdapter. create() returns one static factory, and get(),
 * provideInstance() and newFindListAdapter() each make a new adapter.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class FindListAdapter_Factory implements Factory<FindListAdapter> {
    private static final FindListAdapter_Factory INSTANCE = new FindListAdapter_Factory();

    @Override
    public FindListAdapter get() {
        return provideInstance();
    }

    public static FindListAdapter provideInstance() {
        return new FindListAdapter();
    }

    public static FindListAdapter_Factory create() {
        return INSTANCE;
    }

    public static FindListAdapter newFindListAdapter() {
        return new FindListAdapter();
    }
}
