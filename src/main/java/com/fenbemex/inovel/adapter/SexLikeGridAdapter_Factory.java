/*
 * Dagger factory for SexLikeGridAdapter; create() returns the shared factory, and get(),
 * provideInstance() and newSexLikeGridAdapter() each build a fresh adapter on every call.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class SexLikeGridAdapter_Factory implements Factory<SexLikeGridAdapter> {
  private static final SexLikeGridAdapter_Factory INSTANCE = new SexLikeGridAdapter_Factory();

  @Override
  public SexLikeGridAdapter get() {
    return provideInstance();
  }

  public static SexLikeGridAdapter provideInstance() {
    return new SexLikeGridAdapter();
  }

  public static SexLikeGridAdapter_Factory create() {
    return INSTANCE;
  }

  public static SexLikeGridAdapter newSexLikeGridAdapter() {
    return new SexLikeGridAdapter();
  }
}
