/*
 * Dagger factory that hands out a new FreeListAdapter on every get, after running the stored
 * members injector over it.
 */
package com.fenbemex.inovel.leon.adapter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class FreeListAdapter_Factory implements Factory<FreeListAdapter> {
  private final MembersInjector<FreeListAdapter> freeListAdapterMembersInjector;

  public FreeListAdapter_Factory(MembersInjector<FreeListAdapter> freeListAdapterMembersInjector) {
    // Assertion only, with no effect when assertions are disabled.
    assert freeListAdapterMembersInjector != null;
    this.freeListAdapterMembersInjector = freeListAdapterMembersInjector;
  }

  @Override
  public FreeListAdapter get() {
    return MembersInjectors.injectMembers(freeListAdapterMembersInjector, new FreeListAdapter());
  }

  /**
   * Equivalent to the constructor, offered as a static method.
   */
  public static Factory<FreeListAdapter> create(
      MembersInjector<FreeListAdapter> freeListAdapterMembersInjector) {
    return new FreeListAdapter_Factory(freeListAdapterMembersInjector);
  }
}
