/*
 * Fills the two injectable fields of a PWebView from Dagger providers. The constructor, or create,
 * stores the providers, and injectMembers then asks each one for a value and passes it to the
 * matching static setter. Those setters write straight to the fields, so the fields must stay
 * visible from this package.
 */
package com.fenbemex.inovel.ui.view;

import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.utils.PermissionsChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PWebView_MembersInjector implements MembersInjector<PWebView> {
  private final Provider<UserHelper> mUserHelperProvider;

  private final Provider<PermissionsChecker> mPermissionsCheckerProvider;

  public PWebView_MembersInjector(
      Provider<UserHelper> mUserHelperProvider,
      Provider<PermissionsChecker> mPermissionsCheckerProvider) {
    this.mUserHelperProvider = mUserHelperProvider;
    this.mPermissionsCheckerProvider = mPermissionsCheckerProvider;
  }

  public static MembersInjector<PWebView> create(
      Provider<UserHelper> mUserHelperProvider,
      Provider<PermissionsChecker> mPermissionsCheckerProvider) {
    return new PWebView_MembersInjector(mUserHelperProvider, mPermissionsCheckerProvider);
  }

  @Override
  public void injectMembers(PWebView instance) {
    // The user helper is set before the permissions checker. Each call asks both providers again,
    // so whether the instance is new or shared depends on how that provider is scoped.
    injectMUserHelper(instance, mUserHelperProvider.get());
    injectMPermissionsChecker(instance, mPermissionsCheckerProvider.get());
  }

  public static void injectMUserHelper(PWebView instance, UserHelper mUserHelper) {
    instance.mUserHelper = mUserHelper;
  }

  public static void injectMPermissionsChecker(
      PWebView instance, PermissionsChecker mPermissionsChecker) {
    instance.mPermissionsChecker = mPermissionsChecker;
  }
}
