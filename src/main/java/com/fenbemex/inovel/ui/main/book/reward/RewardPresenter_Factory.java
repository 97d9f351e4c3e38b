/*
 * Dagger factory for RewardPresenter. get builds a presenter with the no-argument constructor,
 * then fills the DataManager and ResponseErrorParsing fields it inherits from BasePresenter,
 * taking a fresh value from each provider on every call. newRewardPresenter returns a presenter
 * with those fields left unset, so a caller must inject them before the presenter issues any
 * requests.
 */
package com.fenbemex.inovel.ui.main.book.reward;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardPresenter_Factory implements Factory<RewardPresenter> {
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public RewardPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public RewardPresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static RewardPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    // Construction comes first because the inherited fields can only be set on an existing
    // instance.
    RewardPresenter instance = new RewardPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static RewardPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new RewardPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  public static RewardPresenter newRewardPresenter() {
    return new RewardPresenter();
  }
}
