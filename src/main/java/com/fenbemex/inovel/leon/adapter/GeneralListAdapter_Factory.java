package com.fenbemex.inovel.leon.adapter;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

/**
 * Dagger factory; no adapter is cached, so each get() gives a new, injected GeneralListAdapter.
 */
public final class GeneralListAdapter_Factory implements e<GeneralListAdapter> {
  private final g<GeneralListAdapter> generalListAdapterMembersInjector;

  public GeneralListAdapter_Factory(g<GeneralListAdapter> generalListAdapterMembersInjector) {
    assert generalListAdapterMembersInjector != null;
    this.generalListAdapterMembersInjector = generalListAdapterMembersInjector;
  }

  @Override
  public GeneralListAdapter get() {
    return MembersInjectors.a(generalListAdapterMembersInjector, new GeneralListAdapter());
  }

  public static e<GeneralListAdapter> create(
      g<GeneralListAdapter> generalListAdapterMembersInjector) {
    return new GeneralListAdapter_Factory(generalListAdapterMembersInjector);
  }
}
