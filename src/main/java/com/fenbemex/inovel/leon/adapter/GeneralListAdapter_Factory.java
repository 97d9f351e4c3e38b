/*
 * Dagger factory for GeneralListAdapter. Each get constructs a new adapter and runs the stored
 * members injector on it before returning it.
 */
package com.fenbemex.inovel.leon.adapter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class GeneralListAdapter_Factory implements Factory<GeneralListAdapter> {
  private final MembersInjector<GeneralListAdapter> generalListAdapterMembersInjector;

  public GeneralListAdapter_Factory(MembersInjector<GeneralListAdapter> generalListAdapterMembersInjector) {
    // Enforced only when assertions are enabled.
    assert generalListAdapterMembersInjector != null;
    this.generalListAdapterMembersInjector = generalListAdapterMembersInjector;
  }

  @Override
  public GeneralListAdapter get() {
    return MembersInjectors.injectMembers(generalListAdapterMembersInjector, new GeneralListAdapter());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<GeneralListAdapter> create(
      MembersInjector<GeneralListAdapter> generalListAdapterMembersInjector) {
    return new GeneralListAdapter_Factory(generalListAdapterMembersInjector);
  }
}
