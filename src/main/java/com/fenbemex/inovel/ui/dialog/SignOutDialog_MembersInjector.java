package com.fenbemex.inovel.ui.dialog;

import com.fenbemex.inovel.common.pay.PayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SignOutDialog.mPayUtil. The field must stay non-private so injectMPayUtil can assign it.
 */
public final class SignOutDialog_MembersInjector implements MembersInjector<SignOutDialog> {
  private final Provider<PayUtil> mPayUtilProvider;

  public SignOutDialog_MembersInjector(Provider<PayUtil> mPayUtilProvider) {
    this.mPayUtilProvider = mPayUtilProvider;
  }

  public static MembersInjector<SignOutDialog> create(
      Provider<PayUtil> mPayUtilProvider) {
    return new SignOutDialog_MembersInjector(mPayUtilProvider);
  }

  @Override
  public void injectMembers(SignOutDialog instance) {
    // get() runs once per injection. Whether dialogs share one PayUtil depends on the provider.
    injectMPayUtil(instance, mPayUtilProvider.get());
  }

  public static void injectMPayUtil(SignOutDialog instance, PayUtil mPayUtil) {
    instance.mPayUtil = mPayUtil;
  }
}
