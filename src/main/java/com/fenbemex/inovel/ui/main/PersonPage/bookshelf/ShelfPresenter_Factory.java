/*
 * Builds ShelfPresenter instances for injection. get and provideInstance make a new presenter on
 * each call. They then set its data manager and error parser through BasePresenter's member
 * injector, taking a fresh value from each provider. newShelfPresenter only calls the constructor,
 * so its result has neither field set until something injects them.
 */
package com.fenbemex.inovel.ui.main.PersonPage.bookshelf;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShelfPresenter_Factory implements Factory<ShelfPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  /**
   * Only stores the providers; nothing is fetched from them until get runs.
   */
  public ShelfPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public ShelfPresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static ShelfPresenter provideInstance(Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    ShelfPresenter instance = new ShelfPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static ShelfPresenter_Factory create(Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new ShelfPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  public static ShelfPresenter newShelfPresenter() {
    return new ShelfPresenter();
  }
}
