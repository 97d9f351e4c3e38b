/*
 * Builds PostPresenter instances for Dagger. get and provideInstance create the presenter with its
 * empty constructor. They then set the data manager and error parser on the BasePresenter fields
 * through BasePresenter_MembersInjector. newPostPresenter only calls the constructor, so those
 * fields stay unset on the instance it returns.
 */
package com.fenbemex.inovel.ui.main.PersonPage.post;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPresenter_Factory implements Factory<PostPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public PostPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public PostPresenter get() {
    // Each call builds a new presenter and takes a new value from both providers.
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static PostPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    PostPresenter instance = new PostPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static PostPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new PostPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  public static PostPresenter newPostPresenter() {
    return new PostPresenter();
  }
}
