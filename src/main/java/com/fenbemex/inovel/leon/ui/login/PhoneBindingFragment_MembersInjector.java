/*
 * Fills a PhoneBindingFragment's mPresenter and mCountDownTimer from two Providers held by this
 * injector. create builds one injector from the providers, and injectMembers is then called per
 * fragment instance. Each injectMembers call asks both providers for a value, while the static
 * inject methods set one field each from a provider passed in.
 */
package com.fenbemex.inovel.leon.ui.login;

import com.fenbemex.inovel.leon.utils.CountDownTimer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBindingFragment_MembersInjector implements MembersInjector<PhoneBindingFragment> {
    private final Provider<LoginPresenter> mPresenterProvider;
    private final Provider<CountDownTimer> mCountDownTimerProvider;

    public PhoneBindingFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider, Provider<CountDownTimer> mCountDownTimerProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider surfaces
        // later, when injectMembers calls get on it.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mCountDownTimerProvider != null;
        this.mCountDownTimerProvider = mCountDownTimerProvider;
    }

    public static MembersInjector<PhoneBindingFragment> create(Provider<LoginPresenter> mPresenterProvider, Provider<CountDownTimer> mCountDownTimerProvider) {
        return new PhoneBindingFragment_MembersInjector(mPresenterProvider, mCountDownTimerProvider);
    }

    @Override
    public void injectMembers(PhoneBindingFragment instance) {
        // A null fragment is rejected with a NullPointerException before either provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
            instance.mCountDownTimer = this.mCountDownTimerProvider.get();
        }
    }

    public static void injectMPresenter(PhoneBindingFragment instance, Provider<LoginPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMCountDownTimer(PhoneBindingFragment instance, Provider<CountDownTimer> mCountDownTimerProvider) {
        instance.mCountDownTimer = mCountDownTimerProvider.get();
    }
}
