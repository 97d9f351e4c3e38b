/*
 * Dagger factory for ConsumptionListAdapter. create() returns one static factory shared by all
 * callers, while get(), provideInstance() and newConsumptionListAdapter() each call the
 * no-argument constructor, so every request yields a new adapter.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class ConsumptionListAdapter_Factory implements Factory<ConsumptionListAdapter> {
    private static final ConsumptionListAdapter_Factory INSTANCE = new ConsumptionListAdapter_Factory();

    @Override
    public ConsumptionListAdapter get() {
        return provideInstance();
    }

    public static ConsumptionListAdapter provideInstance() {
        return new ConsumptionListAdapter();
    }

    public static ConsumptionListAdapter_Factory create() {
        return INSTANCE;
    }

    public static ConsumptionListAdapter newConsumptionListAdapter() {
        return new ConsumptionListAdapter();
    }
}
