/*
 * Sets a RankingMainFragment's bus field: injectMembers reads the provider once per injection and
 * passes the result to the static injectMBus.
 */
package com.fenbemex.inovel.ui.main.ranking;

import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingMainFragment_MembersInjector implements MembersInjector<RankingMainFragment> {
  private final Provider<RxBus> mBusProvider;

  public RankingMainFragment_MembersInjector(Provider<RxBus> mBusProvider) {  this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<RankingMainFragment> create(Provider<RxBus> mBusProvider) {
      return new RankingMainFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(RankingMainFragment instance) {
    injectMBus(instance, mBusProvider.get());
  }

   /**
    * Assigns the field directly, which requires mBus to be non-private and in this package.
    */
   public static void injectMBus(RankingMainFragment instance, RxBus mBus) {
      instance.mBus = mBus;
  }
}
