/*
 * Dagger factory for RewardListAdapter: create() returns the single factory, and get(),
 * provideInstance() and newRewardListAdapter() each build a fresh adapter every call.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class RewardListAdapter_Factory implements Factory<RewardListAdapter> {
  private static final RewardListAdapter_Factory INSTANCE = new RewardListAdapter_Factory();

  @Override
  public RewardListAdapter get() {
    return provideInstance();
  }

  public static RewardListAdapter provideInstance() {
    return new RewardListAdapter();
  }

  public static RewardListAdapter_Factory create() {
    return INSTANCE;
  }

  public static RewardListAdapter newRewardListAdapter() {
    return new RewardListAdapter();
  }
}
