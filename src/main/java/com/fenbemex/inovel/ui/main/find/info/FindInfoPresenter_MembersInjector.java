/*
 * Fills the injected fields of an existing FindInfoPresenter. The two base-presenter fields go
 * through the static setters in BasePresenter_MembersInjector, and mBus is assigned directly
 * because it is package-visible. The static injectMBus is the single-field setter that
 * FindInfoPresenter_Factory uses after constructing a presenter itself.
 */
package com.fenbemex.inovel.ui.main.find.info;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindInfoPresenter_MembersInjector implements MembersInjector<FindInfoPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  private final Provider<RxBus> mBusProvider;

  public FindInfoPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<RxBus> mBusProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<FindInfoPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<RxBus> mBusProvider) {
    return new FindInfoPresenter_MembersInjector(
        mDataManagerProvider, mErrorParsingProvider, mBusProvider);
  }

  /**
   * Each call reads all three providers again, and the base fields are set before mBus.
   */
  @Override
  public void injectMembers(FindInfoPresenter instance) {
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    instance.mBus = mBusProvider.get();
  }

  /**
   * Sets only mBus; the other fields keep whatever they held.
   */
  public static void injectMBus(FindInfoPresenter instance, RxBus mBus) {
    instance.mBus = mBus;
  }
}
