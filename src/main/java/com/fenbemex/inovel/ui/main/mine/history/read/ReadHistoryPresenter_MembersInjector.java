/*
 * Injects the two dependencies that ReadHistoryPresenter inherits from BasePresenter, a
 * DataManager and a ResponseErrorParsing, into an already constructed presenter. Each value is
 * taken from its own Provider on every injectMembers call. The field writes are delegated to
 * BasePresenter_MembersInjector, so this class holds only the Providers and the order of the two
 * writes.
 */
package com.fenbemex.inovel.ui.main.mine.history.read;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadHistoryPresenter_MembersInjector
    implements MembersInjector<ReadHistoryPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public ReadHistoryPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<ReadHistoryPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new ReadHistoryPresenter_MembersInjector(
        mDataManagerProvider, mErrorParsingProvider);
  }

  @Override
  public void injectMembers(ReadHistoryPresenter instance) {
    // A fresh get on each call means the component's scoping decides whether presenters share one
    // DataManager.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
