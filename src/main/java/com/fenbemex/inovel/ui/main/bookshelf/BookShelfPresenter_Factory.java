/*
 * Creates BookShelfPresenter objects for Dagger. The presenter is made with its no-argument
 * constructor, and then its DataManager and ResponseErrorParsing fields are filled through
 * BasePresenter_MembersInjector.
 */
package com.fenbemex.inovel.ui.main.bookshelf;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookShelfPresenter_Factory implements Factory<BookShelfPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public BookShelfPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public BookShelfPresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static BookShelfPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    // These fields are injected after construction, so the constructor cannot use the data manager
    // or the error parser; the two calls that follow set them.
    BookShelfPresenter instance = new BookShelfPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static BookShelfPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new BookShelfPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Returns a bare presenter with neither dependency set, so the caller must inject both before
   * using it.
   */
  public static BookShelfPresenter newBookShelfPresenter() {
    return new BookShelfPresenter();
  }
}
