/*
 * Dagger member injector for RewardDialog. It keeps four providers, and injectMembers takes one
 * value from each and writes it into the dialog's mBus, mDataManager, mTaskUtil and mPayUtil
 * fields, in that order. Its static inject methods set single fields directly, which works because
 * those fields are package-visible and this class shares the dialog's package.
 */
package com.fenbemex.inovel.ui.dialog;

import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.utils.TaskUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardDialog_MembersInjector implements MembersInjector<RewardDialog> {
    private final Provider<RxBus> mBusProvider;

    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<TaskUtil> mTaskUtilProvider;

    private final Provider<PayUtil> mPayUtilProvider;

    public RewardDialog_MembersInjector(
            Provider<RxBus> mBusProvider,
            Provider<DataManager> mDataManagerProvider,
            Provider<TaskUtil> mTaskUtilProvider,
            Provider<PayUtil> mPayUtilProvider) {
        this.mBusProvider = mBusProvider;
        this.mDataManagerProvider = mDataManagerProvider;
        this.mTaskUtilProvider = mTaskUtilProvider;
        this.mPayUtilProvider = mPayUtilProvider;
    }

    /**
     * Equivalent to the constructor; the providers are stored, not resolved, until injectMembers
     * runs.
     */
    public static MembersInjector<RewardDialog> create(
            Provider<RxBus> mBusProvider,
            Provider<DataManager> mDataManagerProvider,
            Provider<TaskUtil> mTaskUtilProvider,
            Provider<PayUtil> mPayUtilProvider) {
        return new RewardDialog_MembersInjector(
                mBusProvider, mDataManagerProvider, mTaskUtilProvider, mPayUtilProvider);
    }

    /**
     * Calls each provider's get on every injection, so whether instances are shared depends on the
     * bindings' scopes.
     */
    @Override
    public void injectMembers(RewardDialog instance) {
        injectMBus(instance, mBusProvider.get());
        injectMDataManager(instance, mDataManagerProvider.get());
        injectMTaskUtil(instance, mTaskUtilProvider.get());
        injectMPayUtil(instance, mPayUtilProvider.get());
    }

    /**
     * Plain field assignment, with no null check on the value.
     */
    public static void injectMBus(RewardDialog instance, RxBus mBus) {
        instance.mBus = mBus;
    }

    public static void injectMDataManager(
            RewardDialog instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }

    public static void injectMTaskUtil(
            RewardDialog instance, TaskUtil mTaskUtil) {
        instance.mTaskUtil = mTaskUtil;
    }

    public static void injectMPayUtil(
            RewardDialog instance, PayUtil mPayUtil) {
        instance.mPayUtil = mPayUtil;
    }
}
