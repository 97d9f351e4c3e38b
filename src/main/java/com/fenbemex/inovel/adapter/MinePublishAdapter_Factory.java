/*
 * A Dagger Factory for MinePublishAdapter. create hands back the shared stateless factory. get,
 * provideInstance and newMinePublishAdapter each return a newly constructed adapter.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class MinePublishAdapter_Factory implements Factory<MinePublishAdapter> {
  private static final MinePublishAdapter_Factory INSTANCE = new MinePublishAdapter_Factory();

  @Override
  public MinePublishAdapter get() {
    return provideInstance();
  }

  public static MinePublishAdapter provideInstance() {
    return new MinePublishAdapter();
  }

  public static MinePublishAdapter_Factory create() {
    return INSTANCE;
  }

  public static MinePublishAdapter newMinePublishAdapter() {
    return new MinePublishAdapter();
  }
}
