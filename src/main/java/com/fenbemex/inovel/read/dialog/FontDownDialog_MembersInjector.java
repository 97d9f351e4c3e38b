/*
 * Injects FontDownDialog's dependencies with Dagger: it keeps one provider each for the RxBus and
 * the DataManager, and injectMembers pulls a value from each and writes it straight into the
 * dialog's package-visible fields.
 */
package com.fenbemex.inovel.read.dialog;

import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FontDownDialog_MembersInjector implements MembersInjector<FontDownDialog> {
    private final Provider<RxBus> mBusProvider;
    private final Provider<DataManager> mDataManagerProvider;

    public FontDownDialog_MembersInjector(Provider<RxBus> mBusProvider, Provider<DataManager> mDataManagerProvider) {
        this.mBusProvider = mBusProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<FontDownDialog> create(Provider<RxBus> mBusProvider, Provider<DataManager> mDataManagerProvider) {
        return new FontDownDialog_MembersInjector(mBusProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(FontDownDialog instance) {
        // Providers are asked again on every injection, so whether instances are shared depends on
        // how they are scoped.
        injectMBus(instance, mBusProvider.get());
        injectMDataManager(instance, mDataManagerProvider.get());
    }

    public static void injectMBus(FontDownDialog instance, RxBus mBus) {
        instance.mBus = mBus;
    }

    public static void injectMDataManager(FontDownDialog instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }
}
