/*
 * Builds RankingPresenter instances: get delegates to provideInstance, which calls the no-argument
 * constructor and then sets the data manager and error-parsing fields inherited from
 * BasePresenter. newRankingPresenter returns a presenter with neither field set, for callers that
 * fill them separately.
 */
package com.fenbemex.inovel.ui.main.ranking;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingPresenter_Factory implements Factory<RankingPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public RankingPresenter_Factory(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {  this.mDataManagerProvider = mDataManagerProvider;
      this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public RankingPresenter get() {
    // Each call builds a new presenter; this factory keeps no instance.
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static RankingPresenter provideInstance(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {    RankingPresenter instance = new RankingPresenter();
    // The fields are set only after construction, so they are still null while the constructor
    // runs.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static RankingPresenter_Factory create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
      return new RankingPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  public static RankingPresenter newRankingPresenter() {
    return new RankingPresenter();
  }
}
