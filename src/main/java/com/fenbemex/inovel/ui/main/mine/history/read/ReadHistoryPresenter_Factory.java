/*
 * Dagger factory for ReadHistoryPresenter: it builds the presenter with its no-argument
 * constructor, then sets the data manager and error parser fields inherited from BasePresenter.
 * get draws fresh values from both providers and returns a new instance on every call.
 * newReadHistoryPresenter skips that injection, so its result has neither dependency set.
 */
package com.fenbemex.inovel.ui.main.mine.history.read;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadHistoryPresenter_Factory implements Factory<ReadHistoryPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public ReadHistoryPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public ReadHistoryPresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static ReadHistoryPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    // The fields are set only after construction, so the constructor must not use the data manager
    // or the error parser.
    ReadHistoryPresenter instance = new ReadHistoryPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static ReadHistoryPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new ReadHistoryPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  public static ReadHistoryPresenter newReadHistoryPresenter() {
    return new ReadHistoryPresenter();
  }
}
