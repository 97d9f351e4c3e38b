/*
 * Injects the inherited data manager and error parser into a presenter that already exists. It
 * uses the same base-class helpers as the factory, so both paths set the same two fields in the
 * same order.
 */
package com.fenbemex.inovel.ui.main.community.PostSendPage;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostSendPresenter_MembersInjector implements MembersInjector<PostSendPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public PostSendPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  /**
   * The providers are only stored here. Nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<PostSendPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new PostSendPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

  @Override
  public void injectMembers(PostSendPresenter instance) {
    // Each call takes fresh values from the providers and overwrites whatever the fields held
    // before.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
