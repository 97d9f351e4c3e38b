/*
 * Fills the two base-presenter fields of a FindPresenter that already exists, rather than
 * constructing one. injectMembers reads each provider once per call and passes the values to the
 * static setters in BasePresenter_MembersInjector, so the data manager and error parser are set
 * the same way as in FindPresenter_Factory.
 */
package com.fenbemex.inovel.ui.main.find;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPresenter_MembersInjector implements MembersInjector<FindPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public FindPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<FindPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new FindPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Calling this again replaces both fields with fresh values from the providers.
   */
  @Override
  public void injectMembers(FindPresenter instance) {
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
