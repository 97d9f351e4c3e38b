/*
 * Assigns the injected mDataManager and mBus fields of a SettingFragment from two Providers. They
 * are set together through injectMembers, which first rejects a null fragment, or one at a time
 * through the static inject methods, which skip that check.
 */
package com.fenbemex.inovel.leon.ui.main.mine;

import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<RxBus> mBusProvider;

  public SettingFragment_MembersInjector(
      Provider<DataManager> mDataManagerProvider, Provider<RxBus> mBusProvider) {
    // These checks run only when Java assertions are enabled. With them off, a null Provider
    // surfaces later as a NullPointerException inside injectMembers.
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<DataManager> mDataManagerProvider, Provider<RxBus> mBusProvider) {
    return new SettingFragment_MembersInjector(mDataManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataManager = mDataManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static void injectMDataManager(SettingFragment instance, Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static void injectMBus(SettingFragment instance, Provider<RxBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
