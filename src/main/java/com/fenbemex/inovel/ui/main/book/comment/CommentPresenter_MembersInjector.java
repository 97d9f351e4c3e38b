/*
 * Injects dependencies into a CommentPresenter that already exists. injectMembers calls each
 * provider once, sets the data manager and error parser through BasePresenter_MembersInjector, and
 * then sets mTaskUtil. The static injectMTaskUtil lets the factory set the same field on the
 * presenters it builds.
 */
package com.fenbemex.inovel.ui.main.book.comment;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.utils.TaskUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentPresenter_MembersInjector implements MembersInjector<CommentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  private final Provider<TaskUtil> mTaskUtilProvider;

  public CommentPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<TaskUtil> mTaskUtilProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
    this.mTaskUtilProvider = mTaskUtilProvider;
  }

  @Override
  public void injectMembers(CommentPresenter instance) {
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    // This direct assignment compiles because mTaskUtil is package-private and this class is in
    // the same package.
    instance.mTaskUtil = mTaskUtilProvider.get();
  }

  public static MembersInjector<CommentPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<TaskUtil> mTaskUtilProvider) {
    return new CommentPresenter_MembersInjector(
        mDataManagerProvider, mErrorParsingProvider, mTaskUtilProvider);
  }

  public static void injectMTaskUtil(CommentPresenter instance, TaskUtil mTaskUtil) {
    instance.mTaskUtil = mTaskUtil;
  }
}
