/*
 * Sets BalanceUtil's mDataManager from a provider. create wraps the provider, and injectMembers
 * asks it for a DataManager on every call. It hands that to the static injectMDataManager, which
 * assigns the package-visible field directly.
 */
package com.fenbemex.inovel.utils;

import com.fenbemex.inovel.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceUtil_MembersInjector implements MembersInjector<BalanceUtil> {
    private final Provider<DataManager> mDataManagerProvider;

    public BalanceUtil_MembersInjector(Provider<DataManager> provider) {
        this.mDataManagerProvider = provider;
    }

    public static MembersInjector<BalanceUtil> create(Provider<DataManager> provider) {
        return new BalanceUtil_MembersInjector(provider);
    }

    @Override
    public void injectMembers(BalanceUtil balanceUtil) {
        // The provider is queried on each call, so whether instances share one DataManager depends
        // on that provider's scope.
        injectMDataManager(balanceUtil, this.mDataManagerProvider.get());
    }

    public static void injectMDataManager(BalanceUtil balanceUtil, DataManager dataManager) {
        balanceUtil.mDataManager = dataManager;
    }
}
