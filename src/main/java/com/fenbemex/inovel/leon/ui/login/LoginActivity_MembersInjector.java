/*
 * Fills LoginActivity's mCountDownTimer and mPresenter from two Providers, either together through
 * injectMembers or separately through the static inject methods.
 */
package com.fenbemex.inovel.leon.ui.login;

import com.fenbemex.inovel.leon.utils.CountDownTimer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<CountDownTimer> mCountDownTimerProvider;
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<CountDownTimer> mCountDownTimerProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    // Null providers are caught here only when Java assertions are enabled.
    assert mCountDownTimerProvider != null;
    this.mCountDownTimerProvider = mCountDownTimerProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<CountDownTimer> mCountDownTimerProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mCountDownTimerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity fails with a NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The timer is assigned before the presenter. Each injection asks the providers anew, so
    // whether instances are shared depends on their scope.
    instance.mCountDownTimer = mCountDownTimerProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMCountDownTimer(
      LoginActivity instance, Provider<CountDownTimer> mCountDownTimerProvider) {
    instance.mCountDownTimer = mCountDownTimerProvider.get();
  }

  public static void injectMPresenter(
      LoginActivity instance, Provider<LoginPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
