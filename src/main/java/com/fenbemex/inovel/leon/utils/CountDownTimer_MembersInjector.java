/*
 * Sets a CountDownTimer's mBus field from an RxBus Provider, either through an injector instance
 * or the static helper. The provider is asked again on every injection.
 */
package com.fenbemex.inovel.leon.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountDownTimer_MembersInjector implements MembersInjector<CountDownTimer> {
    private final Provider<RxBus> mBusProvider;

    public CountDownTimer_MembersInjector(Provider<RxBus> mBusProvider) {
        assert mBusProvider != null;
        this.mBusProvider = mBusProvider;
    }

    @Override
    public void injectMembers(CountDownTimer instance) {
        // A null target fails here with a clear message, before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mBus = mBusProvider.get();
    }

    public static MembersInjector<CountDownTimer> create(Provider<RxBus> mBusProvider) {
        return new CountDownTimer_MembersInjector(mBusProvider);
    }

    public static void injectMBus(CountDownTimer instance, Provider<RxBus> mBusProvider) {
        instance.mBus = mBusProvider.get();
    }
}
