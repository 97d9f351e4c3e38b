/*
 * Sets FreePresenter's DataManager field from a provider. It can do this through injectMembers,
 * which rejects a null presenter, or through the static helper, which does no check.
 */
package com.fenbemex.inovel.leon.ui.free;

import com.fenbemex.inovel.leon.managers.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreePresenter_MembersInjector implements MembersInjector<FreePresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public FreePresenter_MembersInjector(Provider<DataManager> mDataManagerProvider) {
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<FreePresenter> create(Provider<DataManager> mDataManagerProvider) {
        return new FreePresenter_MembersInjector(mDataManagerProvider);
    }

    @Override
    public void injectMembers(FreePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked on every injection, so whether presenters share one
            // DataManager depends on how that provider is scoped.
            instance.mDataManager = mDataManagerProvider.get();
        }
    }

    public static void injectMDataManager(FreePresenter instance, Provider<DataManager> mDataManagerProvider) {
        instance.mDataManager = mDataManagerProvider.get();
    }
}
