/*
 * Dagger factory for ConsumptionListAdapter. get builds a new instance with the no-argument
 * constructor, passes it through the stored members injector and returns it.
 */
package com.fenbemex.inovel.leon.adapter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ConsumptionListAdapter_Factory implements Factory<ConsumptionListAdapter> {
  private final MembersInjector<ConsumptionListAdapter> consumptionListAdapterMembersInjector;

  public ConsumptionListAdapter_Factory(MembersInjector<ConsumptionListAdapter> consumptionListAdapterMembersInjector) {
    // A Java assertion, so it is skipped unless assertions are enabled at run time.
    assert consumptionListAdapterMembersInjector != null;
    this.consumptionListAdapterMembersInjector = consumptionListAdapterMembersInjector;
  }

  @Override
  public ConsumptionListAdapter get() {
    return MembersInjectors.injectMembers(consumptionListAdapterMembersInjector, new ConsumptionListAdapter());
  }

  /**
   * Static creator with the same result as calling the constructor.
   */
  public static Factory<ConsumptionListAdapter> create(
      MembersInjector<ConsumptionListAdapter> consumptionListAdapterMembersInjector) {
    return new ConsumptionListAdapter_Factory(consumptionListAdapterMembersInjector);
  }
}
