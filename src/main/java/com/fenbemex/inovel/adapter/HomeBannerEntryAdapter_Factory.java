/*
 * A Dagger Factory for HomeBannerEntryAdapter. create returns the single shared factory. get,
 * provideInstance and newHomeBannerEntryAdapter each construct a new adapter with the no-argument
 * constructor.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class HomeBannerEntryAdapter_Factory implements Factory<HomeBannerEntryAdapter> {
  private static final HomeBannerEntryAdapter_Factory INSTANCE = new HomeBannerEntryAdapter_Factory();

  @Override
  public HomeBannerEntryAdapter get() {
    return provideInstance();
  }

  public static HomeBannerEntryAdapter provideInstance() {
    return new HomeBannerEntryAdapter();
  }

  public static HomeBannerEntryAdapter_Factory create() {
    return INSTANCE;
  }

  public static HomeBannerEntryAdapter newHomeBannerEntryAdapter() {
    return new HomeBannerEntryAdapter();
  }
}
