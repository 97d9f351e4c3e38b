/*
 * Dagger members injector for ReadingSealPresenter. It fills the two dependencies the presenter
 * inherits from BasePresenter, asking each provider for a value and handing the assignment to
 * BasePresenter_MembersInjector. ReadingSealPresenter declares no injected fields of its own, so
 * these two are all it sets. The steps match those ReadingSealPresenter_Factory.provideInstance
 * runs after construction.
 */
package com.fenbemex.inovel.read.ui.recommend;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadingSealPresenter_MembersInjector implements MembersInjector<ReadingSealPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public ReadingSealPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  /**
   * Static equivalent of the constructor, returned under the MembersInjector interface.
   */
  public static MembersInjector<ReadingSealPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new ReadingSealPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

  @Override
  public void injectMembers(ReadingSealPresenter instance) {
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
