/*
 * Dagger injector that fills BasePresenter's two @Inject fields from providers. A single generic
 * class serves every view type T, and its static methods each set one field without needing an
 * injector instance.
 */
package com.fenbemex.inovel.base;

import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<T extends LifecycleView>
    implements MembersInjector<BasePresenter<T>> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public BasePresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static <T extends LifecycleView> MembersInjector<BasePresenter<T>> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    // T exists only in the generic signature, so the same two providers serve a presenter of any
    // view type.
    return new BasePresenter_MembersInjector<T>(mDataManagerProvider, mErrorParsingProvider);
  }

  @Override
  public void injectMembers(BasePresenter<T> instance) {
    // The DataManager is set first, but mErrorParsing does not receive it until attachView calls
    // setDataManager.
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMErrorParsing(instance, mErrorParsingProvider.get());
  }

  public static <T extends LifecycleView> void injectMDataManager(
      BasePresenter<T> instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static <T extends LifecycleView> void injectMErrorParsing(
      BasePresenter<T> instance, ResponseErrorParsing mErrorParsing) {
    instance.mErrorParsing = mErrorParsing;
  }
}
