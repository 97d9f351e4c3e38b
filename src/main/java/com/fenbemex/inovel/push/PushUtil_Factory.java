/*
 * Builds PushUtil instances for Dagger. get and provideInstance call the no-argument constructor,
 * then set mUserHelper through PushUtil_MembersInjector, with a fresh value taken from the
 * provider on each call.
 */
package com.fenbemex.inovel.push;

import com.fenbemex.inovel.helper.UserHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushUtil_Factory implements Factory<PushUtil> {
  private final Provider<UserHelper> mUserHelperProvider;

  public PushUtil_Factory(Provider<UserHelper> mUserHelperProvider) {
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public PushUtil get() {
    return provideInstance(mUserHelperProvider);
  }

  public static PushUtil provideInstance(Provider<UserHelper> mUserHelperProvider) {
    PushUtil instance = new PushUtil();
    PushUtil_MembersInjector.injectMUserHelper(instance, mUserHelperProvider.get());
    return instance;
  }

  public static PushUtil_Factory create(Provider<UserHelper> mUserHelperProvider) {
    return new PushUtil_Factory(mUserHelperProvider);
  }

  /**
   * Returns a PushUtil without injection, so its mUserHelper is left unset.
   */
  public static PushUtil newPushUtil() {
    return new PushUtil();
  }
}
