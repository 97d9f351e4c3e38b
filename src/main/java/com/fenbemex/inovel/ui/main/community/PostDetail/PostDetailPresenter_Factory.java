/*
 * Dagger factory for PostDetailPresenter: each get() creates a new presenter with the no-argument
 * constructor, then fills the two BasePresenter fields, data manager and error parsing, through
 * BasePresenter_MembersInjector, asking each provider for one value per instance. create wraps the
 * two providers in a factory.
 */
package com.fenbemex.inovel.ui.main.community.PostDetail;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailPresenter_Factory implements Factory<PostDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public PostDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public PostDetailPresenter get() {  
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static PostDetailPresenter provideInstance(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
    PostDetailPresenter instance = new PostDetailPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static PostDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {  
    return new PostDetailPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Returns a presenter with neither field injected; the caller must inject the data manager and
   * error parsing itself.
   */
  public static PostDetailPresenter newPostDetailPresenter() {
    return new PostDetailPresenter();
  }
}
