/*
 * Dagger members injector that fills the two inherited BasePresenter fields of an already
 * constructed MainHomePresenter. It delegates to BasePresenter_MembersInjector, so the base-class
 * field setting is shared rather than repeated here.
 */
package com.fenbemex.inovel.ui.main.home;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainHomePresenter_MembersInjector implements MembersInjector<MainHomePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public MainHomePresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<MainHomePresenter> create(
      Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new MainHomePresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

  @Override
  public void injectMembers(MainHomePresenter instance) {
    // Each call fetches fresh values from both providers, in the same order as
    // MainHomePresenter_Factory.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
