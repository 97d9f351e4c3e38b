/*
 * Builds FreePresenter instances. It calls the no-argument constructor, then sets the inherited
 * mDataManager and mErrorParsing fields from the two providers. Each get call builds a new
 * presenter and reads each provider once.
 */
package com.fenbemex.inovel.ui.main.free;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreePresenter_Factory implements Factory<FreePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public FreePresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public FreePresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static FreePresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    FreePresenter instance = new FreePresenter();
    // The fields are set after construction, so the constructor must not use mDataManager or
    // mErrorParsing.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static FreePresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new FreePresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * The presenter returned here has neither inherited field set, so getData cannot run on it until
   * those fields are injected.
   */
  public static FreePresenter newFreePresenter() {
    return new FreePresenter();
  }
}
