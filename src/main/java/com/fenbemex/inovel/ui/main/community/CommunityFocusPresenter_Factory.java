/*
 * Dagger factory that builds a CommunityFocusPresenter with the no-argument constructor and then
 * sets its DataManager and ResponseErrorParsing through the base presenter's injector. Each get()
 * call builds a new instance.
 */
package com.fenbemex.inovel.ui.main.community;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityFocusPresenter_Factory
    implements Factory<CommunityFocusPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public CommunityFocusPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public CommunityFocusPresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static CommunityFocusPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    // The two fields are set after construction, so the presenter's constructor cannot use them.
    CommunityFocusPresenter instance = new CommunityFocusPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static CommunityFocusPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new CommunityFocusPresenter_Factory(
        mDataManagerProvider,
        mErrorParsingProvider);
  }

  /**
   * Returns a presenter with neither dependency set; callers must inject its members separately.
   */
  public static CommunityFocusPresenter newCommunityFocusPresenter() {
    return new CommunityFocusPresenter();
  }
}
