/*
 * Dagger factory for ReplyPresenter. It calls the no-argument constructor, then field-injects
 * DataManager and ResponseErrorParsing through BasePresenter's injector and TaskUtil through
 * ReplyPresenter's own injector. Each get() reads all three providers again and builds a new
 * presenter.
 */
package com.fenbemex.inovel.ui.main.book.comment.reply;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.utils.TaskUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyPresenter_Factory implements Factory<ReplyPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  private final Provider<TaskUtil> mTaskUtilProvider;

  public ReplyPresenter_Factory (
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<TaskUtil> mTaskUtilProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
    this.mTaskUtilProvider = mTaskUtilProvider;
  }

  /**
   * Leaves all the work to provideInstance, passing on the stored providers.
   */
  @Override
  public ReplyPresenter get() {  
    return provideInstance(
      mDataManagerProvider, mErrorParsingProvider, mTaskUtilProvider);
  }

  public static ReplyPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<TaskUtil> mTaskUtilProvider) {  
    // The fields are set only after construction, so the constructor must not use any injected
    // field.
    ReplyPresenter instance = new ReplyPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    ReplyPresenter_MembersInjector.injectMTaskUtil(instance, mTaskUtilProvider.get());
    return instance;
  }

  public static ReplyPresenter_Factory create (
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<TaskUtil> mTaskUtilProvider) {  
    return new ReplyPresenter_Factory(mDataManagerProvider, mErrorParsingProvider, mTaskUtilProvider);
  }

  /**
   * Returns a presenter with no injected fields, so its data manager, error parser and task util
   * are not set.
   */
  public static ReplyPresenter newReplyPresenter() {  
    return new ReplyPresenter();
  }
}
