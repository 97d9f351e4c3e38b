/*
 * Builds TestPresenter objects for Dagger. The no-argument constructor runs first. The data
 * manager and error parser are then written through the base presenter's injector, and the push
 * helper through TestPresenter's own. Each get() call builds a fresh presenter and asks each
 * provider once, so nothing is cached here.
 */
package com.fenbemex.inovel.ui.test;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.push.PushUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestPresenter_Factory implements Factory<TestPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  private final Provider<PushUtil> mPushUtilProvider;

  public TestPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<PushUtil> mPushUtilProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
    this.mPushUtilProvider = mPushUtilProvider;
  }

  @Override
  public TestPresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider, mPushUtilProvider);
  }

  public static TestPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<PushUtil> mPushUtilProvider) {
    // Fields are set in class-hierarchy order: the base presenter fields come before the subclass
    // field.
    TestPresenter instance = new TestPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    TestPresenter_MembersInjector.injectMPushUtil(instance, mPushUtilProvider.get());
    return instance;
  }

  public static TestPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<PushUtil> mPushUtilProvider) {
    return new TestPresenter_Factory(
        mDataManagerProvider, mErrorParsingProvider, mPushUtilProvider);
  }

  /**
   * Returns a presenter whose injected fields are still unset. It must pass through an injector
   * before logout is called, because logout uses the data manager and push helper.
   */
  public static TestPresenter newTestPresenter() {
    return new TestPresenter();
  }
}
