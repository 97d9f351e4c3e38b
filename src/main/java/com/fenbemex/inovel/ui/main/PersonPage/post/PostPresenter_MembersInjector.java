/*
 * Sets the two BasePresenter fields, the data manager and the error parser, on an existing
 * PostPresenter. It takes one value from each provider per call and delegates to the shared
 * BasePresenter injector.
 */
package com.fenbemex.inovel.ui.main.PersonPage.post;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostPresenter_MembersInjector implements MembersInjector<PostPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public PostPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<PostPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new PostPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

  @Override
  public void injectMembers(PostPresenter instance) {
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
