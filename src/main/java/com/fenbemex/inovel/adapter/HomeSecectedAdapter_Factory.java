/*
 * A Dagger Factory for HomeSecectedAdapter. The one static instance is returned by create, and
 * get, provideInstance and newHomeSecectedAdapter each return a new adapter.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class HomeSecectedAdapter_Factory implements Factory<HomeSecectedAdapter> {
  private static final HomeSecectedAdapter_Factory INSTANCE = new HomeSecectedAdapter_Factory();

  @Override
  public HomeSecectedAdapter get() {
    return provideInstance();
  }

  public static HomeSecectedAdapter provideInstance() {
    return new HomeSecectedAdapter();
  }

  public static HomeSecectedAdapter_Factory create() {
    return INSTANCE;
  }

  public static HomeSecectedAdapter newHomeSecectedAdapter() {
    return new HomeSecectedAdapter();
  }
}
