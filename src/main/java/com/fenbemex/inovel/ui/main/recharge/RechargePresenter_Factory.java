/*
 * Dagger factory for RechargePresenter that holds providers for the data manager, the error parser
 * and the push helper. Each get call builds a new presenter and fills its fields from fresh
 * provider values. create wraps the providers, and newRechargePresenter returns a presenter with
 * no fields set.
 */
package com.fenbemex.inovel.ui.main.recharge;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.push.PushUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  private final Provider<PushUtil> mPushUtilProvider;

  public RechargePresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<PushUtil> mPushUtilProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
    this.mPushUtilProvider = mPushUtilProvider;
  }

  @Override
  public RechargePresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider, mPushUtilProvider);
  }

  /**
   * The base-class fields are injected first, then mPushUtil, so the presenter is fully set before
   * it is returned.
   */
  public static RechargePresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<PushUtil> mPushUtilProvider) {
    RechargePresenter instance = new RechargePresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    RechargePresenter_MembersInjector.injectMPushUtil(instance, mPushUtilProvider.get());
    return instance;
  }

  public static RechargePresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<PushUtil> mPushUtilProvider) {
    return new RechargePresenter_Factory(
        mDataManagerProvider, mErrorParsingProvider, mPushUtilProvider);
  }

  /**
   * The returned presenter has no dependencies; the caller must inject it before use.
   */
  public static RechargePresenter newRechargePresenter() {
    return new RechargePresenter();
  }
}
