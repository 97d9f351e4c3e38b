/*
 * Injects the DataManager and ResponseErrorParsing fields that RechargePresenter inherits from
 * BasePresenter into an instance that already exists. It repeats the injection half of
 * RechargePresenter_Factory.provideInstance, pulling one value from each Provider per
 * injectMembers call and delegating the writes to BasePresenter_MembersInjector.
 */
package com.fenbemex.inovel.ui.main.mine.history.recharge;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargePresenter_MembersInjector
    implements MembersInjector<RechargePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public RechargePresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<RechargePresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new RechargePresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

  @Override
  public void injectMembers(RechargePresenter instance) {
    // Both fields are written on every call, so injecting the same instance twice replaces both
    // with fresh Provider values.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
