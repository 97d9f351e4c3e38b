/*
 * Builds FansPresenter instances for Dagger: the no-argument constructor runs first, and the
 * inherited DataManager and ResponseErrorParsing fields are set afterwards.
 */
package com.fenbemex.inovel.ui.main.mine.followAndfans;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FansPresenter_Factory implements Factory<FansPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public FansPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public FansPresenter get() {
    // Each get() builds a new presenter, so every injection site gets its own instance.
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static FansPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    FansPresenter instance = new FansPresenter();
    // The dependencies are set after construction because the constructor takes none. Anything
    // that needs them must wait until provideInstance returns.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static FansPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new FansPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Returns a presenter whose DataManager and error parsing fields are not set.
   */
  public static FansPresenter newFansPresenter() {
    return new FansPresenter();
  }
}
