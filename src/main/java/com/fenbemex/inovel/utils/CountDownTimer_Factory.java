/*
 * Builds CountDownTimer instances with their RxBus field filled in. get delegates to
 * provideInstance, which constructs the timer and then injects the bus through
 * CountDownTimer_MembersInjector. newCountDownTimer returns a bare timer whose mBus stays unset.
 */
package com.fenbemex.inovel.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountDownTimer_Factory implements Factory<CountDownTimer> {
    private final Provider<RxBus> mBusProvider;

    public CountDownTimer_Factory(Provider<RxBus> provider) {
        this.mBusProvider = provider;
    }

    @Override
    public CountDownTimer get() {
        // Every call yields a new timer and a fresh provider lookup; nothing is cached here.
        return provideInstance(this.mBusProvider);
    }

    public static CountDownTimer provideInstance(Provider<RxBus> provider) {
        CountDownTimer countDownTimer = new CountDownTimer();
        CountDownTimer_MembersInjector.injectMBus(countDownTimer, provider.get());
        return countDownTimer;
    }

    public static CountDownTimer_Factory create(Provider<RxBus> provider) {
        return new CountDownTimer_Factory(provider);
    }

    public static CountDownTimer newCountDownTimer() {
        return new CountDownTimer();
    }
}
