/*
 * Fills the activity's two @Inject fields, the presenter and the countdown timer, from their
 * providers. injectMembers calls get on each provider every time it runs and assigns the values in
 * that order. The static inject methods write the package-private fields directly, which is why
 * this class shares the activity's package.
 */
package com.fenbemex.inovel.ui.login.binding;

import com.fenbemex.inovel.utils.CountDownTimer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBindingActivity_MembersInjector implements MembersInjector<PhoneBindingActivity> {
    private final Provider<BindingPresnter> mPresenterProvider;
    private final Provider<CountDownTimer> mCountDownTimerProvider;

    public PhoneBindingActivity_MembersInjector(Provider<BindingPresnter> mPresenterProvider, Provider<CountDownTimer> mCountDownTimerProvider) {

        this.mPresenterProvider = mPresenterProvider;
        this.mCountDownTimerProvider = mCountDownTimerProvider;
    }

    public static MembersInjector<PhoneBindingActivity> create(Provider<BindingPresnter> mPresenterProvider, Provider<CountDownTimer> mCountDownTimerProvider) {
        return new PhoneBindingActivity_MembersInjector(mPresenterProvider, mCountDownTimerProvider);
    }

    @Override
    public void injectMembers(PhoneBindingActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
        injectMCountDownTimer(instance, mCountDownTimerProvider.get());
    }

    public static void injectMPresenter(PhoneBindingActivity instance, BindingPresnter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMCountDownTimer(PhoneBindingActivity instance, CountDownTimer mCountDownTimer) {
        instance.mCountDownTimer = mCountDownTimer;
    }
}
