/*
 * Fills the injectable fields of an already constructed ReadPresenter. The base-class fields
 * DataManager and ResponseErrorParsing are set through BasePresenter_MembersInjector, and
 * ReadPresenter's own TaskUtil field is set by this class. It uses the same order as
 * ReadPresenter_Factory, which calls the static injectMTaskUtil here.
 */
package com.fenbemex.inovel.read.ui;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.utils.TaskUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadPresenter_MembersInjector implements MembersInjector<ReadPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  private final Provider<TaskUtil> mTaskUtilProvider;

  public ReadPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<TaskUtil> mTaskUtilProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
    this.mTaskUtilProvider = mTaskUtilProvider;
  }

  public static MembersInjector<ReadPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<TaskUtil> mTaskUtilProvider) {
    return new ReadPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider, mTaskUtilProvider);
  }

  @Override
  public void injectMembers(ReadPresenter instance) {
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    // The subclass field is assigned after the inherited ones, and each provider is queried again
    // on every injectMembers call.
    injectMTaskUtil(instance, mTaskUtilProvider.get());
  }

  /**
   * Static so ReadPresenter_Factory can set the field without creating an injector, and it assigns
   * whatever value it is given.
   */
  public static void injectMTaskUtil(ReadPresenter instance, TaskUtil mTaskUtil) {
    instance.mTaskUtil = mTaskUtil;
  }
}
