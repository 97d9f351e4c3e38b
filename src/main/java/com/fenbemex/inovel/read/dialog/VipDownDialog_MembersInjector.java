/*
 * Fills VipDownDialog's mBus and mDataManager fields: the constructor, reached through create,
 * keeps one Provider for each, and injectMembers takes one value from each provider and writes it
 * through the static setters, which assign the package-visible fields directly.
 */
package com.fenbemex.inovel.read.dialog;

import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipDownDialog_MembersInjector implements MembersInjector<VipDownDialog> {
    private final Provider<RxBus> mBusProvider;

    private final Provider<DataManager> mDataManagerProvider;

    public VipDownDialog_MembersInjector(Provider<RxBus> mBusProvider, Provider<DataManager> mDataManagerProvider) {
        this.mBusProvider = mBusProvider;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<VipDownDialog> create(Provider<RxBus> mBusProvider, Provider<DataManager> mDataManagerProvider) {
        return new VipDownDialog_MembersInjector(mBusProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(VipDownDialog instance) {
        // Both fields have to be set before the dialog's onCreate subscribes on mBus.
        injectMBus(instance, mBusProvider.get());
        injectMDataManager(instance, mDataManagerProvider.get());
    }

    public static void injectMBus(VipDownDialog instance, RxBus mBus) {
        instance.mBus = mBus;
    }

    public static void injectMDataManager(VipDownDialog instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }
}
