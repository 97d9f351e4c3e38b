/*
 * Builds RechargePresenter instances with their dependencies injected. get delegates to
 * provideInstance, which calls the no-argument constructor and then writes the inherited
 * DataManager and ResponseErrorParsing fields through BasePresenter_MembersInjector. A presenter
 * from provideInstance is therefore ready only after both writes. create wraps two Providers into
 * a factory, and newRechargePresenter returns a bare instance with neither field set.
 */
package com.fenbemex.inovel.ui.main.mine.history.recharge;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public RechargePresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public RechargePresenter get() {
    // Each get builds a new presenter; nothing is cached here, so sharing one presenter must come
    // from the component's scope.
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static RechargePresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    // Construction comes before member injection, so the constructor cannot use the injected
    // fields.
    RechargePresenter instance = new RechargePresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static RechargePresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new RechargePresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  public static RechargePresenter newRechargePresenter() {
    return new RechargePresenter();
  }
}
