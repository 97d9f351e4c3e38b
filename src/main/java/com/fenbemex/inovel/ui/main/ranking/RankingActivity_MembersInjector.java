/*
 * Sets the injected RxBus field of RankingActivity from a provider. The field is package-visible,
 * so this class in the same package can assign it.
 */
package com.fenbemex.inovel.ui.main.ranking;

import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingActivity_MembersInjector implements MembersInjector<RankingActivity> {
  private final Provider<RxBus> mBusProvider;

  public RankingActivity_MembersInjector(Provider<RxBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<RankingActivity> create(Provider<RxBus> mBusProvider) {
    return new RankingActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(RankingActivity instance) {
    // get() is called on every injection, so the provider decides whether instances are shared.
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(RankingActivity instance, RxBus mBus) {
    instance.mBus = mBus;
  }
}
