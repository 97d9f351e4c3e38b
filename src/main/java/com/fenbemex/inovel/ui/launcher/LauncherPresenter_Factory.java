/*
 * Dagger factory for LauncherPresenter. Each get() builds a fresh presenter with the empty
 * constructor, then fills the two fields inherited from BasePresenter with one value from each
 * provider. create() only stores the providers, so nothing is resolved until get() is called.
 */
package com.fenbemex.inovel.ui.launcher;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherPresenter_Factory implements Factory<LauncherPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public LauncherPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public LauncherPresenter get() {
    // Between construction and the two inject calls, mDataManager and mErrorParsing are still
    // null.
    LauncherPresenter instance = new LauncherPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static LauncherPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new LauncherPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Returns a presenter without mDataManager or mErrorParsing set; the caller must inject both
   * before any request is made.
   */
  public static LauncherPresenter newLauncherPresenter() {
    return new LauncherPresenter();
  }
}
