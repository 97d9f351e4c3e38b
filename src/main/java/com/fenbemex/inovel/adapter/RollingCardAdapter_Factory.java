/*
 * Dagger factory for RollingCardAdapter; create() always returns the shared factory, while get(),
 * provideInstance() and newRollingCardAdapter() construct a new adapter on every call.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class RollingCardAdapter_Factory implements Factory<RollingCardAdapter> {
  private static final RollingCardAdapter_Factory INSTANCE = new RollingCardAdapter_Factory();

  @Override
  public RollingCardAdapter get() {
    return provideInstance();
  }

  public static RollingCardAdapter provideInstance() {
    return new RollingCardAdapter();
  }

  public static RollingCardAdapter_Factory create() {
    return INSTANCE;
  }

  public static RollingCardAdapter newRollingCardAdapter() {
    return new RollingCardAdapter();
  }
}
