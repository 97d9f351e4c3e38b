/*
 * Builds a ModifyPresenter by calling its no-argument constructor and then filling the data
 * manager and error parser fields it inherits from BasePresenter. get() delegates to the static
 * provideInstance, so each call yields a new presenter with fresh values from both providers.
 * newModifyPresenter only constructs and leaves those fields unset.
 */
package com.fenbemex.inovel.ui.main.mine.modify;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPresenter_Factory implements Factory<ModifyPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public ModifyPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public ModifyPresenter get() {  
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static ModifyPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {  

    ModifyPresenter instance = new ModifyPresenter();

    // Both fields are set after construction, so the constructor itself cannot use the data
    // manager or the error parser.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());

    return instance;
  }

  public static ModifyPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {  
    return new ModifyPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  public static ModifyPresenter newModifyPresenter() {  
    return new ModifyPresenter();
  }
}
