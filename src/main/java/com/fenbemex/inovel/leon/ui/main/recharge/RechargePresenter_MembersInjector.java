/*
 * Fills the DataManager and RxBus fields of a RechargePresenter from two providers, and the
 * factory calls it right after constructing the presenter. The providers are asked for a value on
 * each injection, so whether instances are shared depends on how those providers are scoped. The
 * static inject methods each set one field from a provider passed in by the caller.
 */
package com.fenbemex.inovel.leon.ui.main.recharge;

import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * dagger2的成员注入器：把DataManager和RxBus注入RechargePresenter
 * */
public final class RechargePresenter_MembersInjector implements MembersInjector<RechargePresenter> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<RxBus> mBusProvider;

    public RechargePresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<RxBus> mBusProvider) {
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
        assert mBusProvider != null;
        this.mBusProvider = mBusProvider;
    }

    public static MembersInjector<RechargePresenter> create(Provider<DataManager> mDataManagerProvider, Provider<RxBus> mBusProvider) {
        return new RechargePresenter_MembersInjector(mDataManagerProvider, mBusProvider);
    }

    /**
     * 当dagger2处理依赖注入时调用此方法，为对象注入依赖
     * */
    @Override
    public void injectMembers(RechargePresenter instance) {
        // A null instance is rejected with a NullPointerException before either provider is
        // consulted, so no field is set partially.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Both fields are assigned in a single call, and each comes from a separate get on its
            // provider.
            instance.mDataManager = this.mDataManagerProvider.get();
            instance.mBus = this.mBusProvider.get();
        }
    }

    /**
     * Unlike injectMembers there is no explicit null check here; a null instance fails on the
     * field assignment itself.
     */
    public static void injectMDataManager(RechargePresenter instance, Provider<DataManager> mDataManagerProvider) {
        instance.mDataManager = mDataManagerProvider.get();
    }

    public static void injectMBus(RechargePresenter instance, Provider<RxBus> mBusProvider) {
        instance.mBus = mBusProvider.get();
    }
}
