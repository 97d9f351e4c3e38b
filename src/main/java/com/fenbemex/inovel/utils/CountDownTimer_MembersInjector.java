/*
 * Fills CountDownTimer's mBus field. injectMembers takes an RxBus from the provider each time it
 * runs and passes it to the static injectMBus, which assigns the package-visible field directly.
 */
package com.fenbemex.inovel.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountDownTimer_MembersInjector implements MembersInjector<CountDownTimer> {
    private final Provider<RxBus> mBusProvider;

    public CountDownTimer_MembersInjector(Provider<RxBus> provider) {
        this.mBusProvider = provider;
    }

    public static MembersInjector<CountDownTimer> create(Provider<RxBus> provider) {
        return new CountDownTimer_MembersInjector(provider);
    }

    @Override
    public void injectMembers(CountDownTimer countDownTimer) {
        injectMBus(countDownTimer, this.mBusProvider.get());
    }

    public static void injectMBus(CountDownTimer countDownTimer, RxBus rxBus) {
        countDownTimer.mBus = rxBus;
    }
}
