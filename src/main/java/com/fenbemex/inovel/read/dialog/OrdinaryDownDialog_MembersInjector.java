/*
 * Injects OrdinaryDownDialog's dependencies with Dagger: it keeps providers for the RxBus, the
 * DataManager and the PayUtil, and injectMembers takes one value from each provider and assigns it
 * directly to the matching field of the dialog.
 */
package com.fenbemex.inovel.read.dialog;

import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdinaryDownDialog_MembersInjector implements MembersInjector<OrdinaryDownDialog> {
    private final Provider<RxBus> mBusProvider;
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<PayUtil> mPayUtilProvider;

    public OrdinaryDownDialog_MembersInjector(Provider<RxBus> mBusProvider, Provider<DataManager> mDataManagerProvider, Provider<PayUtil> mPayUtilProvider) {
        this.mBusProvider = mBusProvider;
        this.mDataManagerProvider = mDataManagerProvider;
        this.mPayUtilProvider = mPayUtilProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<OrdinaryDownDialog> create(Provider<RxBus> mBusProvider, Provider<DataManager> mDataManagerProvider, Provider<PayUtil> mPayUtilProvider) {
        return new OrdinaryDownDialog_MembersInjector(mBusProvider, mDataManagerProvider, mPayUtilProvider);
    }

    @Override
    public void injectMembers(OrdinaryDownDialog instance) {
        // The three assignments do not depend on each other; each provider is called exactly once
        // per injection, so a provider without a scope hands this dialog its own fresh instance.
        injectMBus(instance, mBusProvider.get());
        injectMDataManager(instance, mDataManagerProvider.get());
        injectMPayUtil(instance, mPayUtilProvider.get());
    }

    /**
     * Each static inject method sets exactly one field and is reused by injectMembers, so a single
     * dependency can also be set on its own.
     */
    public static void injectMBus(OrdinaryDownDialog instance, RxBus mBus) {
        instance.mBus = mBus;
    }

    public static void injectMDataManager(OrdinaryDownDialog instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }

    public static void injectMPayUtil(OrdinaryDownDialog instance, PayUtil mPayUtil) {
        instance.mPayUtil = mPayUtil;
    }
}
