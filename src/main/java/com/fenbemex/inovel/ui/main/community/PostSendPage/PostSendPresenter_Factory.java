/*
 * Dagger factory for the presenter. Each get() makes a new instance and then injects the data
 * manager and error parser into the fields inherited from the base presenter. The static create
 * and provideInstance methods let generated component code build one without holding a factory.
 * newPostSendPresenter returns a bare instance.
 */
package com.fenbemex.inovel.ui.main.community.PostSendPage;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostSendPresenter_Factory implements Factory<PostSendPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public PostSendPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public PostSendPresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static PostSendPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    PostSendPresenter instance = new PostSendPresenter();
    // Fields are assigned only after the constructor returns, so the constructor cannot rely on
    // them.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static PostSendPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new PostSendPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Skips injection, so both inherited fields stay unset until something like the members injector
   * fills them.
   */
  public static PostSendPresenter newPostSendPresenter() {
    return new PostSendPresenter();
  }
}
