/*
 * Fills the injected fields of a TestPresenter that already exists. Unlike TestPresenter_Factory,
 * it creates nothing. injectMembers takes one value from each of the three providers, writes the
 * two base presenter fields first and then the push helper.
 */
package com.fenbemex.inovel.ui.test;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.push.PushUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestPresenter_MembersInjector implements MembersInjector<TestPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  private final Provider<PushUtil> mPushUtilProvider;

  public TestPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<PushUtil> mPushUtilProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
    this.mPushUtilProvider = mPushUtilProvider;
  }

  public static MembersInjector<TestPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<PushUtil> mPushUtilProvider) {
    return new TestPresenter_MembersInjector(
        mDataManagerProvider, mErrorParsingProvider, mPushUtilProvider);
  }

  @Override
  public void injectMembers(TestPresenter instance) {
    // These three steps match TestPresenter_Factory.provideInstance, so presenters built either
    // way end up with the same fields set.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    injectMPushUtil(instance, mPushUtilProvider.get());
  }

  /**
   * Writes the field directly, which works because mPushUtil is package-visible and this class is
   * in the same package. A null argument is stored as is.
   */
  public static void injectMPushUtil(TestPresenter instance, PushUtil mPushUtil) {
    instance.mPushUtil = mPushUtil;
  }
}
