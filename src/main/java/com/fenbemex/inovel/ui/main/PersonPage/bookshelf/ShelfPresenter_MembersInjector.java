/*
 * Sets the data manager and error parser that ShelfPresenter inherits from BasePresenter on an
 * instance made elsewhere. Each injectMembers call takes a value from both providers and passes it
 * to BasePresenter's member injector, which assigns the fields. It never constructs a presenter.
 * The factory's provideInstance does the same two steps after calling the constructor.
 */
package com.fenbemex.inovel.ui.main.PersonPage.bookshelf;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShelfPresenter_MembersInjector implements MembersInjector<ShelfPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public ShelfPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<ShelfPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new ShelfPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

  @Override
  public void injectMembers(ShelfPresenter instance) {
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
