/*
 * Builds CommentPresenter instances for the Dagger graph. The factory holds three providers, and
 * each get() creates a new presenter with the no-argument constructor. It then fills the
 * base-class data manager and error parser, and finally the presenter's own TaskUtil. Each
 * provider's get() is called once per presenter, so whether instances share dependencies depends
 * on the providers' scopes. create wraps the providers in a new factory.
 */
package com.fenbemex.inovel.ui.main.book.comment;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.utils.TaskUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  private final Provider<TaskUtil> mTaskUtilProvider;

  public CommentPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<TaskUtil> mTaskUtilProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
    this.mTaskUtilProvider = mTaskUtilProvider;
  }

  @Override
  public CommentPresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider, mTaskUtilProvider);
  }

  /**
   * Injects base-class fields before the subclass field, matching injectMembers in the members
   * injector.
   */
  public static CommentPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<TaskUtil> mTaskUtilProvider) {
    CommentPresenter instance = new CommentPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    CommentPresenter_MembersInjector.injectMTaskUtil(instance, mTaskUtilProvider.get());
    return instance;
  }

  public static CommentPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<TaskUtil> mTaskUtilProvider) {
    return new CommentPresenter_Factory(
        mDataManagerProvider, mErrorParsingProvider, mTaskUtilProvider);
  }

  /**
   * Returns a presenter with no dependencies set, so its data manager, error parser and TaskUtil
   * must be injected before any request method is called.
   */
  public static CommentPresenter newCommentPresenter() {
    return new CommentPresenter();
  }
}
