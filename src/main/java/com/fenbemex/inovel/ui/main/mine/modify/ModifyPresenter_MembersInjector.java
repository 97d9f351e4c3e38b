/*
 * Fills the data manager and error parsing fields that ModifyPresenter inherits, for an instance
 * that was created elsewhere. Both assignments go through BasePresenter_MembersInjector, the same
 * path the factory uses after construction, so the presenter's own mFile and mSex are left
 * untouched.
 */
package com.fenbemex.inovel.ui.main.mine.modify;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPresenter_MembersInjector implements MembersInjector<ModifyPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public ModifyPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<ModifyPresenter> create(Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {  
      return new ModifyPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

  @Override
  public void injectMembers(ModifyPresenter instance) {  
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
