/*
 * Fills PushUtil's mUserHelper field. injectMembers takes one UserHelper from the provider per
 * call and passes it to the static injectMUserHelper, which PushUtil_Factory also calls.
 */
package com.fenbemex.inovel.push;

import com.fenbemex.inovel.helper.UserHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushUtil_MembersInjector implements MembersInjector<PushUtil> {
  private final Provider<UserHelper> mUserHelperProvider;

  public PushUtil_MembersInjector(Provider<UserHelper> mUserHelperProvider) {
    this.mUserHelperProvider = mUserHelperProvider;
  }

  public static MembersInjector<PushUtil> create(Provider<UserHelper> mUserHelperProvider) {
    return new PushUtil_MembersInjector(mUserHelperProvider);
  }

  @Override
  public void injectMembers(PushUtil instance) {
    injectMUserHelper(instance, mUserHelperProvider.get());
  }

  public static void injectMUserHelper(PushUtil instance, UserHelper mUserHelper) {
    // This is a direct field write, so mUserHelper cannot be private in PushUtil.
    instance.mUserHelper = mUserHelper;
  }
}
