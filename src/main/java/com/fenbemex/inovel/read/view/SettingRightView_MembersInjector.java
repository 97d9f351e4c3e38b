/*
 * Injects the RxBus into a SettingRightView. create wraps a Provider, and each injectMembers call
 * takes get() from it and writes the non-private mBus field directly through injectMBus.
 */
package com.fenbemex.inovel.read.view;

import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingRightView_MembersInjector implements MembersInjector<SettingRightView> {
    private final Provider<RxBus> mBusProvider;

    public SettingRightView_MembersInjector(Provider<RxBus> mBusProvider) {
        this.mBusProvider = mBusProvider;
    }

    public static MembersInjector<SettingRightView> create(Provider<RxBus> mBusProvider) {
        return new SettingRightView_MembersInjector(mBusProvider);
    }

    @Override
    public void injectMembers(SettingRightView instance) {
        injectMBus(instance, mBusProvider.get());
    }

    public static void injectMBus(SettingRightView instance, RxBus mBus) {
        instance.mBus = mBus;
    }
}
