/*
 * Dagger members injector for TtsView: on each injectMembers call it takes an RxBus from the
 * provider and writes it into the view's mBus. mBus must stay non-private so that injectMBus can
 * assign it.
 */
package com.fenbemex.inovel.read.view;

import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TtsView_MembersInjector implements MembersInjector<TtsView> {
    private final Provider<RxBus> mBusProvider;

    public TtsView_MembersInjector(Provider<RxBus> mBusProvider) {
        this.mBusProvider = mBusProvider;
    }

    public static MembersInjector<TtsView> create(Provider<RxBus> mBusProvider) {
        return new TtsView_MembersInjector(mBusProvider);
    }

    @Override
    public void injectMembers(TtsView instance) {
        injectMBus(instance, mBusProvider.get());
    }

    public static void injectMBus(TtsView instance, RxBus mBus) {
        instance.mBus = mBus;
    }
}
