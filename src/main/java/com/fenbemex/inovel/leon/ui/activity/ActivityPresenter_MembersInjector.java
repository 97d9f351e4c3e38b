/*
 * Fills the presenter's injected fields from two providers. injectMembers sets both fields at once
 * and calls each provider's get on every injection, while the two static helpers each set one
 * field from the provider they are given. A null instance passed to injectMembers is rejected with
 * a NullPointerException.
 */
package com.fenbemex.inovel.leon.ui.activity;

import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPresenter_MembersInjector
    implements MembersInjector<ActivityPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<PayUtil> mPayUtilProvider;

  public ActivityPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider, Provider<PayUtil> mPayUtilProvider) {
    // These asserts only run when Java assertions are enabled at runtime.
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mPayUtilProvider != null;
    this.mPayUtilProvider = mPayUtilProvider;
  }

  public static MembersInjector<ActivityPresenter> create(
      Provider<DataManager> mDataManagerProvider, Provider<PayUtil> mPayUtilProvider) {
    return new ActivityPresenter_MembersInjector(mDataManagerProvider, mPayUtilProvider);
  }

  @Override
  public void injectMembers(ActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataManager = mDataManagerProvider.get();
    instance.mPayUtil = mPayUtilProvider.get();
  }

  /**
   * Sets only the data manager field; unlike injectMembers, it does not check the instance for
   * null.
   */
  public static void injectMDataManager(
      ActivityPresenter instance, Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static void injectMPayUtil(
      ActivityPresenter instance, Provider<PayUtil> mPayUtilProvider) {
    instance.mPayUtil = mPayUtilProvider.get();
  }
}
