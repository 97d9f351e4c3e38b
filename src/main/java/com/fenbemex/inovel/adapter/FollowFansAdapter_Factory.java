/*
 * Dagger factory for FollowFansAdapter. create() gives the single static factory, and get(),
 * provideInstance() and newFollowFansAdapter() each build a new adapter.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class FollowFansAdapter_Factory implements Factory<FollowFansAdapter> {
  private static final FollowFansAdapter_Factory INSTANCE = new FollowFansAdapter_Factory();

  @Override
  public FollowFansAdapter get() {
    return provideInstance();
  }

  public static FollowFansAdapter provideInstance() {
    return new FollowFansAdapter();
  }

  public static FollowFansAdapter_Factory create() {
    return INSTANCE;
  }

  public static FollowFansAdapter newFollowFansAdapter() {
    return new FollowFansAdapter();
  }
}
