/*
 * Sets the inherited mDataManager and mErrorParsing fields on an existing FreePresenter. It takes
 * the same steps as FreePresenter_Factory.provideInstance, minus the construction. Each
 * injectMembers call reads each provider once, data manager first, and overwrites any values
 * already set.
 */
package com.fenbemex.inovel.ui.main.free;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreePresenter_MembersInjector implements MembersInjector<FreePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public FreePresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<FreePresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new FreePresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

  @Override
  public void injectMembers(FreePresenter instance) {
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
