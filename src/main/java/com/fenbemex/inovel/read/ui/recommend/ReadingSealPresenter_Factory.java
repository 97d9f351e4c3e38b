/*
 * Dagger factory for ReadingSealPresenter. provideInstance calls the no-argument constructor, then
 * sets the data manager and error-parsing fields declared in BasePresenter through
 * BasePresenter_MembersInjector. Every presenter returned by get therefore has both dependencies
 * in place. get calls provideInstance with the held providers, and create wraps the two providers.
 */
package com.fenbemex.inovel.read.ui.recommend;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadingSealPresenter_Factory implements Factory<ReadingSealPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public ReadingSealPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public ReadingSealPresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static ReadingSealPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    ReadingSealPresenter instance = new ReadingSealPresenter();
    // Field injection follows construction, so the presenter's constructor must not use either of
    // these dependencies.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static ReadingSealPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new ReadingSealPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /** Proxies {@link ReadingSealPresenter#ReadingSealPresenter()}. */
  public static ReadingSealPresenter newReadingSealPresenter() {
    // Unlike provideInstance, this leaves both base fields unset;
    // ReadingSealPresenter_MembersInjector can fill them afterwards.
    return new ReadingSealPresenter();
  }
}
