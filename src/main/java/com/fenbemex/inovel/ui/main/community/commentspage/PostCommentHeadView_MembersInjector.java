/*
 * Dagger MembersInjector that fills PostCommentHeadView's three injected fields. create wraps one
 * provider per field, and each injectMembers call takes one value from every provider and assigns
 * it through the static setters, in the order DataManager, UMShareHelper, ResponseErrorParsing.
 */
package com.fenbemex.inovel.ui.main.community.commentspage;

import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostCommentHeadView_MembersInjector implements MembersInjector<PostCommentHeadView> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<UMShareHelper> mShareHelperProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public PostCommentHeadView_MembersInjector(Provider<DataManager> mDataManagerProvider,
      Provider<UMShareHelper> mShareHelperProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mShareHelperProvider = mShareHelperProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<PostCommentHeadView> create(Provider<DataManager> mDataManagerProvider,
      Provider<UMShareHelper> mShareHelperProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new PostCommentHeadView_MembersInjector(
        mDataManagerProvider, mShareHelperProvider, mErrorParsingProvider);
  }

  @Override
  public void injectMembers(PostCommentHeadView instance) {
    // Whether repeated calls get the same instances depends on how each provider is bound, not on
    // this class.
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMShareHelper(instance, mShareHelperProvider.get());
    injectMErrorParsing(instance, mErrorParsingProvider.get());
  }

  /**
   * Writes the field directly. mDataManager and mShareHelper are package-private, so this class
   * must stay in PostCommentHeadView's package.
   */
  public static void injectMDataManager(
      PostCommentHeadView instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMShareHelper(
      PostCommentHeadView instance, UMShareHelper mShareHelper) {
    instance.mShareHelper = mShareHelper;
  }

  public static void injectMErrorParsing(
      PostCommentHeadView instance, ResponseErrorParsing mErrorParsing) {
    instance.mErrorParsing = mErrorParsing;
  }
}
