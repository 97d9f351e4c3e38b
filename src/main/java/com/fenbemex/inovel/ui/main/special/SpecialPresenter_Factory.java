/*
 * Supplies SpecialPresenter instances for dependency injection. get() builds a presenter with its
 * empty constructor, then fills the data manager and error-parsing fields it inherits from
 * BasePresenter. Each of these is fetched from its provider on every call, so every get() returns
 * a new, fully injected presenter.
 */
package com.fenbemex.inovel.ui.main.special;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialPresenter_Factory implements Factory<SpecialPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public SpecialPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public SpecialPresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static SpecialPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    SpecialPresenter instance = new SpecialPresenter();
    // Injection comes after construction because these fields are not constructor parameters.
    // Request methods such as getData read mDataManager, so they rely on this step.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static SpecialPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new SpecialPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  public static SpecialPresenter newSpecialPresenter() {
    // Neither field is injected here. The caller must inject the members before using any request
    // method.
    return new SpecialPresenter();
  }
}
