/*
 * Fills the DataManager and ResponseErrorParsing fields of a BookShelfPresenter that has already
 * been built, delegating both writes to BasePresenter_MembersInjector.
 */
package com.fenbemex.inovel.ui.main.bookshelf;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookShelfPresenter_MembersInjector implements MembersInjector<BookShelfPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public BookShelfPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  /**
   * Static entry point that only wraps the two providers in a new injector.
   */
  public static MembersInjector<BookShelfPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new BookShelfPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Each call asks both providers again, so injecting the same presenter twice can replace its
   * dependencies with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(BookShelfPresenter instance) {
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
