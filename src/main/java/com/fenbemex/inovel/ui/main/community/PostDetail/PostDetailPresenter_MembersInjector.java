/*
 * Dagger members injector that sets the data manager and error parsing fields inherited from
 * BasePresenter on an existing PostDetailPresenter, passing each assignment to
 * BasePresenter_MembersInjector. The providers are stored at construction, and each injectMembers
 * call asks both of them for a value again.
 */
package com.fenbemex.inovel.ui.main.community.PostDetail;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailPresenter_MembersInjector implements MembersInjector<PostDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public PostDetailPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<PostDetailPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {  
    return new PostDetailPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Overwrites both fields even if the presenter already has them set.
   */
  @Override
  public void injectMembers(PostDetailPresenter instance) {  
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }

}
