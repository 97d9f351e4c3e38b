/*
 * Sets the presenter's bus and data manager fields from providers. The presenter's list loaders
 * call the data manager, so this must run before any list is requested.
 */
package com.fenbemex.inovel.leon.ui.main.currency;

import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralListPresenter_MembersInjector implements MembersInjector<GeneralListPresenter> {
  private final Provider<RxBus> mBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public GeneralListPresenter_MembersInjector(Provider<RxBus> mBusProvider, Provider<DataManager> mDataManagerProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // at get.
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<GeneralListPresenter> create(Provider<RxBus> mBusProvider, Provider<DataManager> mDataManagerProvider) {  
      return new GeneralListPresenter_MembersInjector(mBusProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(GeneralListPresenter instance) {  
    // Rejects a null presenter with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
  }
}
