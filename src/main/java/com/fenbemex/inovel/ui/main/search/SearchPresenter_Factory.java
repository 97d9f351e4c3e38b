/*
 * Builds SearchPresenter instances for Dagger. get creates a fresh presenter with the no-argument
 * constructor, then fills its data manager, error parser and task utility fields from three
 * providers. The first two are set through the base presenter's injector. Each get call yields a
 * new presenter and asks each provider once.
 */
package com.fenbemex.inovel.ui.main.search;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.utils.TaskUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  private final Provider<TaskUtil> mTaskUtilProvider;

  public SearchPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<TaskUtil> mTaskUtilProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;  
    this.mErrorParsingProvider = mErrorParsingProvider;  
    this.mTaskUtilProvider = mTaskUtilProvider;
  }

  @Override
  public SearchPresenter get() {  
    return provideInstance(mDataManagerProvider, mErrorParsingProvider, mTaskUtilProvider);
  }

  public static SearchPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<TaskUtil> mTaskUtilProvider) {  
    // Fields are injected after construction, so they are null while the constructor runs and
    // cannot be used there.
    SearchPresenter instance = new SearchPresenter();  
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());  
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());  
    SearchPresenter_MembersInjector.injectMTaskUtil(instance, mTaskUtilProvider.get());
    return instance;
  }

  public static SearchPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<TaskUtil> mTaskUtilProvider) {  
    return new SearchPresenter_Factory(mDataManagerProvider, mErrorParsingProvider, mTaskUtilProvider);
  }

  /**
   * Unlike provideInstance, this returns a presenter with none of the three fields set.
   */
  public static SearchPresenter newSearchPresenter() {  
    return new SearchPresenter();
  }
}
