/*
 * Builds FindPresenter instances for the injection graph. get() delegates to provideInstance,
 * which calls the no-argument constructor and then sets the data manager and error parser on the
 * base presenter through BasePresenter_MembersInjector. Each get() call makes a new presenter and
 * reads both providers again.
 */
package com.fenbemex.inovel.ui.main.find;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPresenter_Factory implements Factory<FindPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public FindPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public FindPresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static FindPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    FindPresenter instance = new FindPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  /**
   * Only wraps the two providers; nothing is read from them until get() runs.
   */
  public static FindPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new FindPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Returns a bare presenter; unlike provideInstance it sets neither the data manager nor the
   * error parser.
   */
  public static FindPresenter newFindPresenter() {
    return new FindPresenter();
  }
}
