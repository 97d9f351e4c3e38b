/*
 * Builds BookShelfEditPresenter instances for Dagger, filling in the DataManager and
 * ResponseErrorParsing fields the presenter inherits from BasePresenter.
 */
package com.fenbemex.inovel.ui.main.bookshelf.edit;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookShelfEditPresenter_Factory implements Factory<BookShelfEditPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public BookShelfEditPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public BookShelfEditPresenter get() {
    // Each get call asks both providers again and returns a new presenter, so no instance is
    // cached here.
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static BookShelfEditPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    BookShelfEditPresenter instance = new BookShelfEditPresenter();
    // Fields are set after construction, so the presenter's constructor cannot use mDataManager or
    // mErrorParsing.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static BookShelfEditPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new BookShelfEditPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Returns a presenter with no fields injected; they must be set separately, for example through
   * BookShelfEditPresenter_MembersInjector.
   */
  public static BookShelfEditPresenter newBookShelfEditPresenter() {
    return new BookShelfEditPresenter();
  }
}
