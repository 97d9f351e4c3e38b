/*
 * Sets MinePresenter's injected fields from two providers: injectMembers asks each provider once
 * per call and assigns DataManager before RxBus, while each static inject method sets a single
 * field.
 */
package com.fenbemex.inovel.leon.ui.mine;

import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<RxBus> mBusProvider;

    public MinePresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<RxBus> mBusProvider) {
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
        assert mBusProvider != null;
        this.mBusProvider = mBusProvider;
    }

    public static MembersInjector<MinePresenter> create(Provider<DataManager> mDataManagerProvider, Provider<RxBus> mBusProvider) {
        return new MinePresenter_MembersInjector(mDataManagerProvider, mBusProvider);
    }

    @Override
    public void injectMembers(MinePresenter instance) {
        // A null target is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers are queried on every call, so whether presenters share one DataManager or
        // RxBus depends on how those providers are scoped.
        instance.mDataManager = mDataManagerProvider.get();
        instance.mBus = mBusProvider.get();
    }

    public static void injectMDataManager(MinePresenter instance, Provider<DataManager> mDataManagerProvider) {
        instance.mDataManager = mDataManagerProvider.get();
    }

    public static void injectMBus(MinePresenter instance, Provider<RxBus> mBusProvider) {
        instance.mBus = mBusProvider.get();
    }
}
