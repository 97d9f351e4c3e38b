/*
 * Fills a SearchPresenter's injected fields from three providers. The data manager and error
 * parser go into fields declared on the base presenter, set through BasePresenter_MembersInjector,
 * and the task utility goes into SearchPresenter's own mTaskUtil. The constructor and create only
 * store the providers, so no value is obtained until injectMembers runs.
 */
package com.fenbemex.inovel.ui.main.search;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.utils.TaskUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  private final Provider<TaskUtil> mTaskUtilProvider;

  public SearchPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<TaskUtil> mTaskUtilProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
    this.mTaskUtilProvider = mTaskUtilProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<TaskUtil> mTaskUtilProvider) {
    return new SearchPresenter_MembersInjector(
        mDataManagerProvider, mErrorParsingProvider, mTaskUtilProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // Base-class fields are filled before the subclass field, and each provider's get is called
    // once per injected presenter.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    injectMTaskUtil(instance, mTaskUtilProvider.get());
  }

  /**
   * Static so a component can assign this one field without building the whole injector.
   */
  public static void injectMTaskUtil(SearchPresenter instance, TaskUtil mTaskUtil) {
    instance.mTaskUtil = mTaskUtil;
  }
}
