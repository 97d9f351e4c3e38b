/*
 * Injects fields into an already constructed BindingPresnter: injectMembers fills the two
 * base-class fields through BasePresenter_MembersInjector and then the push helper. The static
 * injectMPushUtil is also called by BindingPresnter_Factory, so both paths set that field the same
 * way.
 */
package com.fenbemex.inovel.ui.login.binding;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.push.PushUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingPresnter_MembersInjector implements MembersInjector<BindingPresnter> {
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<ResponseErrorParsing> mErrorParsingProvider;
  private final Provider<PushUtil> mPushUtilProvider;

  public BindingPresnter_MembersInjector(Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<PushUtil> mPushUtilProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
    this.mPushUtilProvider = mPushUtilProvider;
  }

  public static MembersInjector<BindingPresnter> create(Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<PushUtil> mPushUtilProvider) {
    return new BindingPresnter_MembersInjector(mDataManagerProvider, mErrorParsingProvider, mPushUtilProvider);
  }

  @Override
  public void injectMembers(BindingPresnter instance) {
    // Fresh values are pulled from the providers on every call, so injecting the same instance
    // twice replaces all three fields.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    injectMPushUtil(instance, mPushUtilProvider.get());
  }

  public static void injectMPushUtil(BindingPresnter instance, PushUtil mPushUtil) {
    // Writes the package-private field directly, which works because this class sits in the
    // presenter's package.
    instance.mPushUtil = mPushUtil;
  }
}
