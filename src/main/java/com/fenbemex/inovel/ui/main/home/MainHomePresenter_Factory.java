/*
 * Dagger factory for MainHomePresenter. It calls the no-argument constructor, then injects the
 * inherited DataManager and ResponseErrorParsing fields through BasePresenter_MembersInjector. get
 * builds a new instance on every call, because this class caches nothing.
 */
package com.fenbemex.inovel.ui.main.home;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainHomePresenter_Factory implements Factory<MainHomePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public MainHomePresenter_Factory(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public MainHomePresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static MainHomePresenter provideInstance(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
    MainHomePresenter instance = new MainHomePresenter();
    // Field injection happens after construction, so the constructor cannot use mDataManager or
    // the error parser.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  /**
   * Wraps the two providers. Nothing is resolved until get is called.
   */
  public static MainHomePresenter_Factory create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new MainHomePresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Returns a presenter whose inherited fields are still unset; the caller must inject them before
   * use.
   */
  public static MainHomePresenter newMainHomePresenter() {
    return new MainHomePresenter();
  }
}
