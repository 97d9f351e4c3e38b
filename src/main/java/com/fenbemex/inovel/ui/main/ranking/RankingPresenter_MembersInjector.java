/*
 * Injects the two fields RankingPresenter inherits from BasePresenter into an existing instance,
 * delegating each assignment to BasePresenter_MembersInjector. It sets the same fields as
 * RankingPresenter_Factory.provideInstance, but here the caller creates the presenter.
 */
package com.fenbemex.inovel.ui.main.ranking;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingPresenter_MembersInjector implements MembersInjector<RankingPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public RankingPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {  this.mDataManagerProvider = mDataManagerProvider;
      this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<RankingPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
      return new RankingPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

  @Override
  public void injectMembers(RankingPresenter instance) {
    // Both providers are read on every injection, the data manager first and the error parser
    // second.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
