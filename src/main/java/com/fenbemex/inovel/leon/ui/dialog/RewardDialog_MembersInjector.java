/*
 * Fills RewardDialog's mBus and mDataManager fields from two Providers, either both at once
 * through injectMembers or one at a time through the static inject methods.
 */
package com.fenbemex.inovel.leon.ui.dialog;

import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardDialog_MembersInjector implements MembersInjector<RewardDialog> {
  private final Provider<RxBus> mBusProvider;
  private final Provider<DataManager> mDataManagerProvider;

  public RewardDialog_MembersInjector(
      Provider<RxBus> mBusProvider, Provider<DataManager> mDataManagerProvider) {
    // Null providers are rejected here only when Java assertions are enabled; otherwise a null
    // provider fails later at get().
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<RewardDialog> create(
      Provider<RxBus> mBusProvider, Provider<DataManager> mDataManagerProvider) {
    return new RewardDialog_MembersInjector(mBusProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(RewardDialog instance) {
    // A null target fails fast with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers anew, so whether instances are shared depends on how the
    // providers are scoped.
    instance.mBus = mBusProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static void injectMBus(RewardDialog instance, Provider<RxBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }

  public static void injectMDataManager(RewardDialog instance, Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }
}
