/*
 * Fills BalanceUtil's mDataManager field from a Provider, either through an injector instance or
 * through the static helper. Every injection asks the provider again, so whether instances share a
 * DataManager depends on how that provider is bound.
 */
package com.fenbemex.inovel.leon.utils;

import com.fenbemex.inovel.leon.managers.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceUtil_MembersInjector implements MembersInjector<BalanceUtil> {
    private final Provider<DataManager> mDataManagerProvider;

    public BalanceUtil_MembersInjector(Provider<DataManager> mDataManagerProvider) {
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public void injectMembers(BalanceUtil instance) {
        // A null target is rejected with an explicit message before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mDataManager = mDataManagerProvider.get();
    }

    public static MembersInjector<BalanceUtil> create(Provider<DataManager> mDataManagerProvider) {
        return new BalanceUtil_MembersInjector(mDataManagerProvider);
    }

    public static void injectMDataManager(BalanceUtil instance, Provider<DataManager> mDataManagerProvider) {
        instance.mDataManager = mDataManagerProvider.get();
    }
}
