/*
 * Copies a UserHelper and a TestPresenter from their providers into a TestFragment's fields.
 * injectMembers asks each provider once per call and passes the results to the static setters,
 * which write the fields directly. That direct write needs the fields to be visible within the
 * package, so they cannot be private.
 */
package com.fenbemex.inovel.ui.test;

import com.fenbemex.inovel.helper.UserHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestFragment_MembersInjector implements MembersInjector<TestFragment> {
  private final Provider<UserHelper> mUserProvider;

  private final Provider<TestPresenter> mTestPresenterProvider;

  public TestFragment_MembersInjector(
      Provider<UserHelper> mUserProvider, Provider<TestPresenter> mTestPresenterProvider) {
    this.mUserProvider = mUserProvider;
    this.mTestPresenterProvider = mTestPresenterProvider;
  }

  public static MembersInjector<TestFragment> create(
      Provider<UserHelper> mUserProvider, Provider<TestPresenter> mTestPresenterProvider) {
    return new TestFragment_MembersInjector(mUserProvider, mTestPresenterProvider);
  }

  @Override
  public void injectMembers(TestFragment instance) {
    injectMUser(instance, mUserProvider.get());
    injectMTestPresenter(instance, mTestPresenterProvider.get());
  }

  /**
   * The value is stored as given, with no null check.
   */
  public static void injectMUser(TestFragment instance, UserHelper mUser) {
    instance.mUser = mUser;
  }

  public static void injectMTestPresenter(TestFragment instance, TestPresenter mTestPresenter) {
    instance.mTestPresenter = mTestPresenter;
  }
}
