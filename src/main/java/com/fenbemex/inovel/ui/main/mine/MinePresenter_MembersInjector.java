/*
 * Fills an existing MinePresenter's data manager and error parser from two Dagger providers. It
 * reuses the base presenter's static setters instead of setting fields itself.
 */
package com.fenbemex.inovel.ui.main.mine;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public MinePresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<MinePresenter> create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
      return new MinePresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Sets the data manager before the error parser. Both come from a fresh provider call each time,
   * so whether instances are shared depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(MinePresenter instance) {  
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
