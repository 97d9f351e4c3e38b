/*
 * Sets the countdown timer and presenter fields of a LoginActivity from the providers given to
 * create. injectMembers fetches the timer first, then the presenter, and writes each through a
 * public static setter that assigns the field directly. LoginActivity attaches itself to
 * mPresenter right after its component's inject call, which relies on these fields already being
 * set.
 */
package com.fenbemex.inovel.ui.login;

import com.fenbemex.inovel.utils.CountDownTimer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {

    private final Provider<CountDownTimer> mCountDownTimerProvider;

    private final Provider<LoginPresenter> mPresenterProvider;

    public LoginActivity_MembersInjector(Provider<CountDownTimer> mCountDownTimerProvider, Provider<LoginPresenter> mPresenterProvider) {
        this.mCountDownTimerProvider = mCountDownTimerProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<CountDownTimer> mCountDownTimerProvider, Provider<LoginPresenter>
            mPresenterProvider) {

        return new LoginActivity_MembersInjector(mCountDownTimerProvider, mPresenterProvider);

    }

    @Override
    public void injectMembers(LoginActivity instance) {

        injectMCountDownTimer(instance, mCountDownTimerProvider.get());

        injectMPresenter(instance, mPresenterProvider.get());

    }

    public static void injectMCountDownTimer(LoginActivity instance, CountDownTimer mCountDownTimer) {
        instance.mCountDownTimer = mCountDownTimer;
    }

    public static void injectMPresenter(LoginActivity instance, LoginPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
