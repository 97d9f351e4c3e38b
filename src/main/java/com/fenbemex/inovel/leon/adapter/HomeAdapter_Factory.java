/*
 * Dagger factory returning a new HomeAdapter on each get, with the members injector applied before
 * it is returned.
 */
package com.fenbemex.inovel.leon.adapter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class HomeAdapter_Factory implements Factory<HomeAdapter> {
  private final MembersInjector<HomeAdapter> homeAdapterMembersInjector;

  public HomeAdapter_Factory(MembersInjector<HomeAdapter> homeAdapterMembersInjector) {
    // Active only when assertions are enabled.
    assert homeAdapterMembersInjector != null;
    this.homeAdapterMembersInjector = homeAdapterMembersInjector;
  }

  @Override
  public HomeAdapter get() {
    return MembersInjectors.injectMembers(homeAdapterMembersInjector, new HomeAdapter());
  }

  public static Factory<HomeAdapter> create(MembersInjector<HomeAdapter> homeAdapterMembersInjector) {
    return new HomeAdapter_Factory(homeAdapterMembersInjector);
  }
}
