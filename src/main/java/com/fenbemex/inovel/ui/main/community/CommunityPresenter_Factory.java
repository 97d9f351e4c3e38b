/*
 * Builds CommunityPresenter instances for Dagger. get() calls the no-argument constructor, then
 * sets the DataManager and ResponseErrorParsing members through BasePresenter_MembersInjector,
 * taking a value from each provider on every call.
 */
package com.fenbemex.inovel.ui.main.community;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityPresenter_Factory implements Factory<CommunityPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public CommunityPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public CommunityPresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Construction comes first and member injection second, so both fields are set before the
   * instance is returned. Each call makes a new presenter.
   */
  public static CommunityPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    CommunityPresenter instance = new CommunityPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is requested from them until get() runs.
   */
  public static CommunityPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new CommunityPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Returns a presenter with neither member injected, leaving both fields for a MembersInjector to
   * fill.
   */
  public static CommunityPresenter newCommunityPresenter() {
    return new CommunityPresenter();
  }
}
