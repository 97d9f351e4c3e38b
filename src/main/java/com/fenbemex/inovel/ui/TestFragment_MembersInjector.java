/*
 * Fills TestFragment's mUser field from a Provider of UserHelper. create wraps the provider. Each
 * injectMembers call asks the provider for one UserHelper and passes it to injectMUser, which
 * writes the package-private field directly; injectMUser can also be called on its own.
 */
package com.fenbemex.inovel.ui;

import com.fenbemex.inovel.helper.UserHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestFragment_MembersInjector implements MembersInjector<TestFragment> {
  private final Provider<UserHelper> mUserProvider;

  public TestFragment_MembersInjector(Provider<UserHelper> mUserProvider) {
    this.mUserProvider = mUserProvider;
  }

  public static MembersInjector<TestFragment> create(Provider<UserHelper> mUserProvider) {
    return new TestFragment_MembersInjector(mUserProvider);
  }

  @Override
  public void injectMembers(TestFragment instance) {
    injectMUser(instance, mUserProvider.get());
  }

  public static void injectMUser(TestFragment instance, UserHelper mUser) {
    instance.mUser = mUser;
  }
}
