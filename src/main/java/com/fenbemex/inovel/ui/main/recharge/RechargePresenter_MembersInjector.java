/*
 * Dagger member injector that fills the fields of an existing RechargePresenter. The data manager
 * and error parser go through BasePresenter_MembersInjector, and mPushUtil is assigned directly
 * because the field is package-private in this package. The static injectMPushUtil lets
 * RechargePresenter_Factory set the push helper without an injector instance.
 */
package com.fenbemex.inovel.ui.main.recharge;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.push.PushUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargePresenter_MembersInjector implements MembersInjector<RechargePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  private final Provider<PushUtil> mPushUtilProvider;

  public RechargePresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<PushUtil> mPushUtilProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
    this.mPushUtilProvider = mPushUtilProvider;
  }

  public static MembersInjector<RechargePresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<PushUtil> mPushUtilProvider) {
    return new RechargePresenter_MembersInjector(
        mDataManagerProvider, mErrorParsingProvider, mPushUtilProvider);
  }

  @Override
  public void injectMembers(RechargePresenter instance) {
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    // Each call takes a new value from the provider rather than caching one.
    instance.mPushUtil = mPushUtilProvider.get();
  }

  public static void injectMPushUtil(RechargePresenter instance, PushUtil mPushUtil) {
    instance.mPushUtil = mPushUtil;
  }
}
