package com.fenbemex.inovel.leon.adapter;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

/**
 * Dagger factory that builds a fresh FreeListAdapter on every get() and injects its members before
 * returning it.
 */
public final class FreeListAdapter_Factory implements e<FreeListAdapter> {
  private final g<FreeListAdapter> freeListAdapterMembersInjector;

  public FreeListAdapter_Factory(g<FreeListAdapter> freeListAdapterMembersInjector) {
    assert freeListAdapterMembersInjector != null;
    this.freeListAdapterMembersInjector = freeListAdapterMembersInjector;
  }

  @Override
  public FreeListAdapter get() {
    return MembersInjectors.a(freeListAdapterMembersInjector, new FreeListAdapter());
  }

  public static e<FreeListAdapter> create(
      g<FreeListAdapter> freeListAdapterMembersInjector) {
    return new FreeListAdapter_Factory(freeListAdapterMembersInjector);
  }
}
