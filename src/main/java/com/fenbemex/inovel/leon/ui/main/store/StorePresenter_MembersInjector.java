/*
 * Sets StorePresenter's DataManager field from a provider. injectMembers rejects a null presenter,
 * while the static injectMDataManager sets the field directly with no null check.
 */
package com.fenbemex.inovel.leon.ui.main.store;

import com.fenbemex.inovel.leon.managers.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorePresenter_MembersInjector implements MembersInjector<StorePresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public StorePresenter_MembersInjector(Provider<DataManager> mDataManagerProvider) {
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public void injectMembers(StorePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // A value is taken from the provider on each call, so injecting twice asks the
            // provider twice.
            instance.mDataManager = this.mDataManagerProvider.get();
        }
    }

    public static MembersInjector<StorePresenter> create(Provider<DataManager> mDataManagerProvider) {
        return new StorePresenter_MembersInjector(mDataManagerProvider);
    }

    public static void injectMDataManager(StorePresenter instance, Provider<DataManager> mDataManagerProvider) {
        instance.mDataManager = mDataManagerProvider.get();
    }
}
