package com.fenbemex.inovel.leon.adapter;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

/**
 * Dagger factory returning a new, injected HomeAdapter on each get().
 */
public final class HomeAdapter_Factory implements e<HomeAdapter> {
  private final g<HomeAdapter> homeAdapterMembersInjector;

  public HomeAdapter_Factory(g<HomeAdapter> homeAdapterMembersInjector) {
    assert homeAdapterMembersInjector != null;
    this.homeAdapterMembersInjector = homeAdapterMembersInjector;
  }

  @Override
  public HomeAdapter get() {
    return MembersInjectors.a(homeAdapterMembersInjector, new HomeAdapter());
  }

  public static e<HomeAdapter> create(g<HomeAdapter> homeAdapterMembersInjector) {
    return new HomeAdapter_Factory(homeAdapterMembersInjector);
  }
}
