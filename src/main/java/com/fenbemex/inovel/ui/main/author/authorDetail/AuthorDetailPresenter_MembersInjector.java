/*
 * Fills the inherited fields of an AuthorDetailPresenter that already exists. It holds the same
 * two providers as the factory and hands each field to BasePresenter_MembersInjector, because the
 * presenter declares no injectable fields of its own.
 */
package com.fenbemex.inovel.ui.main.author.authorDetail;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorDetailPresenter_MembersInjector implements MembersInjector<AuthorDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public AuthorDetailPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<AuthorDetailPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new AuthorDetailPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

  @Override
  public void injectMembers(AuthorDetailPresenter instance) {
    // Every injectMembers call reads both providers again, data manager first and then error
    // parser, and overwrites any values the instance already holds.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
