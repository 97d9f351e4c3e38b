/*
 * Dagger factory for GiftRecAdapter. create() returns the shared static factory, and get(),
 * provideInstance() and newGiftRecAdapter() each build a new adapter.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class GiftRecAdapter_Factory implements Factory<GiftRecAdapter> {
    private static final GiftRecAdapter_Factory INSTANCE = new GiftRecAdapter_Factory();

    @Override
    public GiftRecAdapter get() {
        return provideInstance();
    }

    public static GiftRecAdapter provideInstance() {
        return new GiftRecAdapter();
    }

    public static GiftRecAdapter_Factory create() {
        return INSTANCE;
    }

    public static GiftRecAdapter newGiftRecAdapter() {
        return new GiftRecAdapter();
    }
}
