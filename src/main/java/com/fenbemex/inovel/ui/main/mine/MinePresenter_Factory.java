/*
 * Builds MinePresenter instances for Dagger. get() creates a presenter with the no-argument
 * constructor, then fills its data manager and error parser fields through the base presenter's
 * injector.
 */
package com.fenbemex.inovel.ui.main.mine;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public MinePresenter_Factory(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public MinePresenter get() {  
    // Nothing is cached here, so each get() call yields a new presenter.
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static MinePresenter provideInstance(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
    // Injection happens after construction, so MinePresenter's constructor cannot use these two
    // fields yet.
    MinePresenter instance = new MinePresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static MinePresenter_Factory create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new MinePresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Returns a presenter with neither field set, so the caller has to inject both before use.
   */
  public static MinePresenter newMinePresenter() {
    return new MinePresenter();
  }
}
