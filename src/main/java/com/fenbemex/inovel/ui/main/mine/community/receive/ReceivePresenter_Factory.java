/*
 * Builds ReceivePresenter instances for Dagger. Each get call creates a new presenter and fills
 * the DataManager and ResponseErrorParsing fields declared in BasePresenter through its members
 * injector.
 */
package com.fenbemex.inovel.ui.main.mine.community.receive;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivePresenter_Factory implements Factory<ReceivePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public ReceivePresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public ReceivePresenter get() {
    // Returns a new presenter on every call; the factory keeps no cached instance.
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static ReceivePresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    // The constructor takes no arguments, so the dependencies are set on the fields right after
    // construction.
    ReceivePresenter instance = new ReceivePresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static ReceivePresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new ReceivePresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Creates a presenter with no dependencies set; the caller must inject them before any request.
   */
  public static ReceivePresenter newReceivePresenter() {
    return new ReceivePresenter();
  }
}
