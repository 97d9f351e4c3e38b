/*
 * Dagger factory for RankingListAdapter; create() hands back the single shared factory, and get(),
 * provideInstance() and newRankingListAdapter() construct a new adapter each time they are called.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class RankingListAdapter_Factory implements Factory<RankingListAdapter> {
  private static final RankingListAdapter_Factory INSTANCE = new RankingListAdapter_Factory();

  @Override
  public RankingListAdapter get() {
    return provideInstance();
  }

  public static RankingListAdapter provideInstance() {
    return new RankingListAdapter();
  }

  public static RankingListAdapter_Factory create() {
    return INSTANCE;
  }

  public static RankingListAdapter newRankingListAdapter() {
    return new RankingListAdapter();
  }
}
