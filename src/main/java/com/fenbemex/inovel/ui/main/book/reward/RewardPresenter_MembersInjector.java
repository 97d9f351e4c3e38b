/*
 * Dagger members injector that fills an existing RewardPresenter's inherited DataManager and
 * ResponseErrorParsing fields. It hands both assignments to BasePresenter_MembersInjector, which
 * is the same helper RewardPresenter_Factory uses, and each injectMembers call takes a new value
 * from both providers.
 */
package com.fenbemex.inovel.ui.main.book.reward;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardPresenter_MembersInjector implements MembersInjector<RewardPresenter> {
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public RewardPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<RewardPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new RewardPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

  @Override
  public void injectMembers(RewardPresenter instance) {
    // Used when the presenter already exists; RewardPresenter_Factory performs these same two
    // steps right after it constructs one.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
