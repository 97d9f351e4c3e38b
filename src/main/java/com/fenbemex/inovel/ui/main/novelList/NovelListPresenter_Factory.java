/*
 * Creates NovelListPresenter for Dagger. get delegates to provideInstance, which calls the
 * no-argument constructor and then sets the inherited data manager and error-parsing fields
 * through BasePresenter_MembersInjector. Because the presenter's constructor takes nothing, those
 * fields can only be filled after construction, so every presenter get returns is complete before
 * use.
 */
package com.fenbemex.inovel.ui.main.novelList;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NovelListPresenter_Factory implements Factory<NovelListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public NovelListPresenter_Factory(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public NovelListPresenter get() {  
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static NovelListPresenter provideInstance(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
    NovelListPresenter instance = new NovelListPresenter();
    // getData calls mDataManager, so both fields must be set before the presenter is handed out.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static NovelListPresenter_Factory create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new NovelListPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * The presenter returned here has no data manager or error parser set.
   */
  public static NovelListPresenter newNovelListPresenter() {
    return new NovelListPresenter();
  }
}
