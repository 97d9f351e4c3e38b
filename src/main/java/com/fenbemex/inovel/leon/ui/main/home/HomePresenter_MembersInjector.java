/*
 * Dagger members injector for HomePresenter. It sets the presenter's DataManager field from its
 * provider, either through injectMembers, which HomePresenter_Factory calls on each new presenter,
 * or through the static helper.
 */
package com.fenbemex.inovel.leon.ui.main.home;

import com.fenbemex.inovel.leon.managers.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public HomePresenter_MembersInjector(Provider<DataManager> dmProvider) {
        assert dmProvider != null;
        this.mDataManagerProvider = dmProvider;
    }

    public static MembersInjector<HomePresenter> create(Provider<DataManager> dmProvider) {
        return new HomePresenter_MembersInjector(dmProvider);
    }

    @Override
    public void injectMembers(HomePresenter instance) {
        // A null instance fails before the provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mDataManager = this.mDataManagerProvider.get();
        }
    }

    public static void injectMDataManager(HomePresenter instance, Provider<DataManager> dmProvider) {
        instance.mDataManager = dmProvider.get();
    }
}
