package com.fenbemex.inovel.leon.adapter;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

/**
 * Dagger factory; get() returns a new ConsumptionListAdapter every call after running the members
 * injector on it. create only wraps the injector.
 */
public final class ConsumptionListAdapter_Factory implements e<ConsumptionListAdapter> {
  private final g<ConsumptionListAdapter> consumptionListAdapterMembersInjector;

  public ConsumptionListAdapter_Factory(g<ConsumptionListAdapter> consumptionListAdapterMembersInjector) {
    assert consumptionListAdapterMembersInjector != null;
    this.consumptionListAdapterMembersInjector = consumptionListAdapterMembersInjector;
  }

  @Override
  public ConsumptionListAdapter get() {
    return MembersInjectors.a(consumptionListAdapterMembersInjector, new ConsumptionListAdapter());
  }

  public static e<ConsumptionListAdapter> create(
      g<ConsumptionListAdapter> consumptionListAdapterMembersInjector) {
    return new ConsumptionListAdapter_Factory(consumptionListAdapterMembersInjector);
  }
}
