/*
 * A Dagger Factory for MineReceiveAdapter. It keeps one shared factory instance, and every get,
 * provideInstance or newMineReceiveAdapter call builds a new adapter.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class MineReceiveAdapter_Factory implements Factory<MineReceiveAdapter> {
  private static final MineReceiveAdapter_Factory INSTANCE = new MineReceiveAdapter_Factory();

  @Override
  public MineReceiveAdapter get() {
    return provideInstance();
  }

  public static MineReceiveAdapter provideInstance() {
    return new MineReceiveAdapter();
  }

  public static MineReceiveAdapter_Factory create() {
    return INSTANCE;
  }

  public static MineReceiveAdapter newMineReceiveAdapter() {
    return new MineReceiveAdapter();
  }
}
