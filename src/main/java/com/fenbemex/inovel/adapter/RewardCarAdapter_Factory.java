/*
 * Dagger factory for RewardCarAdapter: create() always gives the same factory, and get(),
 * provideInstance() and newRewardCarAdapter() each create a new adapter per call.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class RewardCarAdapter_Factory implements Factory<RewardCarAdapter> {
  private static final RewardCarAdapter_Factory INSTANCE = new RewardCarAdapter_Factory();

  @Override
  public RewardCarAdapter get() {
    return provideInstance();
  }

  public static RewardCarAdapter provideInstance() {
    return new RewardCarAdapter();
  }

  public static RewardCarAdapter_Factory create() {
    return INSTANCE;
  }

  public static RewardCarAdapter newRewardCarAdapter() {
    return new RewardCarAdapter();
  }
}
