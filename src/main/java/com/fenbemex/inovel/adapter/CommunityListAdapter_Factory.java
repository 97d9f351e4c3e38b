/*
 * Dagger factory for CommunityListAdapter. create() always returns the same static factory, and
 * get(), provideInstance() and newCommunityListAdapter() each construct a fresh adapter, so
 * separate injections get separate instances.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class CommunityListAdapter_Factory implements Factory<CommunityListAdapter> {
  private static final CommunityListAdapter_Factory INSTANCE = new CommunityListAdapter_Factory();

  @Override
  public CommunityListAdapter get() {
    return provideInstance();
  }

  public static CommunityListAdapter provideInstance() {
    return new CommunityListAdapter();
  }

  public static CommunityListAdapter_Factory create() {
    return INSTANCE;
  }

  public static CommunityListAdapter newCommunityListAdapter() {
    return new CommunityListAdapter();
  }
}
