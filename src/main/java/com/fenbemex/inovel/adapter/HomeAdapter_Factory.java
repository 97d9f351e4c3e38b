/*
 * A Dagger Factory for HomeAdapter. It holds one shared factory instance, and every get,
 * provideInstance or newHomeAdapter call creates a new adapter.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class HomeAdapter_Factory implements Factory<HomeAdapter> {
  private static final HomeAdapter_Factory INSTANCE = new HomeAdapter_Factory();

  @Override
  public HomeAdapter get() {
    return provideInstance();
  }

  public static HomeAdapter provideInstance() {
    return new HomeAdapter();
  }

  public static HomeAdapter_Factory create() {
    return INSTANCE;
  }

  public static HomeAdapter newHomeAdapter() {
    return new HomeAdapter();
  }
}
