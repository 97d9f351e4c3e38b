/*
 * Builds CatalogPresenter instances for Dagger. Each get() creates a new presenter and injects the
 * DataManager and ResponseErrorParsing taken from the providers into its BasePresenter fields.
 * create wraps the providers in a factory, while newCatalogPresenter builds a presenter with
 * nothing injected.
 */
package com.fenbemex.inovel.ui.main.book.catalog;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogPresenter_Factory implements Factory<CatalogPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public CatalogPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public CatalogPresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static CatalogPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    // The presenter is constructed before member injection, so its constructor cannot use
    // mDataManager or mErrorParsing; each call fetches fresh values from the providers.
    CatalogPresenter instance = new CatalogPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static CatalogPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new CatalogPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  public static CatalogPresenter newCatalogPresenter() {
    return new CatalogPresenter();
  }
}
