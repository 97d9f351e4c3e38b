/*
 * Fills a MinePresenter's injected fields, mDataManager and mBus, from the Provider objects given
 * to the constructor or to create. injectMembers sets both fields in one call after rejecting a
 * null presenter. The two static methods each set one field from a caller-supplied Provider and
 * skip that null check.
 */
package com.fenbemex.inovel.leon.ui.main.mine;

import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<RxBus> mBusProvider;

  public MinePresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider, Provider<RxBus> mBusProvider) {
    // These null checks run only when Java assertions are enabled. With them off, a null Provider
    // is stored and fails later, when get() is called on it.
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<MinePresenter> create(
      Provider<DataManager> mDataManagerProvider, Provider<RxBus> mBusProvider) {
    return new MinePresenter_MembersInjector(mDataManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataManager = mDataManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static void injectMDataManager(MinePresenter instance, Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static void injectMBus(MinePresenter instance, Provider<RxBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
