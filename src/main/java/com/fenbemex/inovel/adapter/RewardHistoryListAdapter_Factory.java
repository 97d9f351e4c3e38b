/*
 * Dagger factory for RewardHistoryListAdapter; the shared factory comes from create(), while
 * get(), provideInstance() and newRewardHistoryListAdapter() each construct an independent adapter
 * whenever they are called, with no caching.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class RewardHistoryListAdapter_Factory implements Factory<RewardHistoryListAdapter> {
  private static final RewardHistoryListAdapter_Factory INSTANCE =
      new RewardHistoryListAdapter_Factory();

  @Override
  public RewardHistoryListAdapter get() {
    return provideInstance();
  }

  public static RewardHistoryListAdapter provideInstance() {
    return new RewardHistoryListAdapter();
  }

  public static RewardHistoryListAdapter_Factory create() {
    return INSTANCE;
  }

  public static RewardHistoryListAdapter newRewardHistoryListAdapter() {
    return new RewardHistoryListAdapter();
  }
}
