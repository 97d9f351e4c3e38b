/*
 * Creates a fully injected ReadPresenter for Dagger. It keeps one provider each for DataManager,
 * ResponseErrorParsing and TaskUtil. Every get call builds a new presenter and pulls a fresh value
 * from each provider. The first two values go into the BasePresenter fields, and TaskUtil goes in
 * through ReadPresenter_MembersInjector.
 */
package com.fenbemex.inovel.read.ui;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.utils.TaskUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadPresenter_Factory implements Factory<ReadPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  private final Provider<TaskUtil> mTaskUtilProvider;

  public ReadPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<TaskUtil> mTaskUtilProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
    this.mTaskUtilProvider = mTaskUtilProvider;
  }

  @Override
  public ReadPresenter get() {
    // This makes no use of caching, so scoping, if any, depends on the providers or on the
    // component that wraps this factory.
    return provideInstance(mDataManagerProvider, mErrorParsingProvider, mTaskUtilProvider);
  }

  public static ReadPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<TaskUtil> mTaskUtilProvider) {
    // The presenter is built with its no-argument constructor, and its fields are assigned
    // afterwards, so the constructor cannot use the injected values.
    ReadPresenter instance = new ReadPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    ReadPresenter_MembersInjector.injectMTaskUtil(instance, mTaskUtilProvider.get());
    return instance;
  }

  public static ReadPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<TaskUtil> mTaskUtilProvider) {
    return new ReadPresenter_Factory(mDataManagerProvider, mErrorParsingProvider, mTaskUtilProvider);
  }

  /**
   * Returns a presenter with no fields injected, so the caller must inject them afterwards.
   */
  public static ReadPresenter newReadPresenter() {
    return new ReadPresenter();
  }
}
