/*
 * Builds BindingPresnter instances for Dagger: each get creates a new presenter, then fills the
 * DataManager and ResponseErrorParsing fields through the base class injector and mPushUtil
 * through BindingPresnter_MembersInjector. The three providers are held as given and queried only
 * when an instance is made.
 */
package com.fenbemex.inovel.ui.login.binding;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.push.PushUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindingPresnter_Factory implements Factory<BindingPresnter> {
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<ResponseErrorParsing> mErrorParsingProvider;
  private final Provider<PushUtil> mPushUtilProvider;

  public BindingPresnter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<PushUtil> mPushUtilProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
    this.mPushUtilProvider = mPushUtilProvider;
  }

  @Override
  public BindingPresnter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider, mPushUtilProvider);
  }

  /**
   * Each provider's get is called once per instance, in the order DataManager, error parsing, push
   * helper.
   */
  public static BindingPresnter provideInstance(Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<PushUtil> mPushUtilProvider) {
    BindingPresnter instance = new BindingPresnter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    BindingPresnter_MembersInjector.injectMPushUtil(instance, mPushUtilProvider.get());
    return instance;
  }

  public static BindingPresnter_Factory create(Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<PushUtil> mPushUtilProvider) {
    return new BindingPresnter_Factory(mDataManagerProvider, mErrorParsingProvider, mPushUtilProvider);
  }

  /**
   * Returns a presenter with no injected fields; its data manager, error parser and push helper
   * stay unset until they are injected elsewhere.
   */
  public static BindingPresnter newBindingPresnter() {
    return new BindingPresnter();
  }
}
