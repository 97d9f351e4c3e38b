/*
 * Builds FindInfoPresenter for the injection graph. provideInstance calls the no-argument
 * constructor and sets the base data manager and error parser through
 * BasePresenter_MembersInjector. It then sets the bus through
 * FindInfoPresenter_MembersInjector.injectMBus, so the returned presenter is ready for attachView.
 * Every get() builds a fresh presenter and reads all three providers again.
 */
package com.fenbemex.inovel.ui.main.find.info;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.utils.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindInfoPresenter_Factory implements Factory<FindInfoPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  private final Provider<RxBus> mBusProvider;

  public FindInfoPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<RxBus> mBusProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public FindInfoPresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider, mBusProvider);
  }

  public static FindInfoPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<RxBus> mBusProvider) {
    FindInfoPresenter instance = new FindInfoPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    // The bus has to be in place before attachView, which subscribes to it.
    FindInfoPresenter_MembersInjector.injectMBus(instance, mBusProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is read until get().
   */
  public static FindInfoPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<RxBus> mBusProvider) {
    return new FindInfoPresenter_Factory(mDataManagerProvider, mErrorParsingProvider, mBusProvider);
  }

  /**
   * Returns a presenter with no fields set, mBus included; it needs injecting before attachView is
   * called.
   */
  public static FindInfoPresenter newFindInfoPresenter() {
    return new FindInfoPresenter();
  }
}
