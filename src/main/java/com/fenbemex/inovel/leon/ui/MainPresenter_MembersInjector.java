/*
 * Fills MainPresenter's DataManager and RxBus fields from two Providers under dagger's
 * MembersInjector contract. MainPresenter's @Inject constructor leaves both fields unset, so
 * injectMembers must run before any presenter method uses them.
 */
package com.fenbemex.inovel.leon.ui;

import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<RxBus> mBusProvider;

    public MainPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<RxBus> mBusProvider) {
        // These asserts fire only when the JVM runs with assertions enabled. Otherwise a null
        // provider is stored and fails later, at get().
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
        assert mBusProvider != null;
        this.mBusProvider = mBusProvider;
    }

    public static MembersInjector<MainPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<RxBus> mBusProvider) {
        return new MainPresenter_MembersInjector(mDataManagerProvider, mBusProvider);
    }

    @Override
    public void injectMembers(MainPresenter instance) {
        // A null instance is rejected up front with an explicit message instead of failing on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers afresh, so whether presenters share a DataManager or bus
        // depends on the provider's scope.
        instance.mDataManager = mDataManagerProvider.get();
        instance.mBus = mBusProvider.get();
    }

    /**
     * Single-field variant, which skips the null check on instance.
     */
    public static void injectMDataManager(MainPresenter instance, Provider<DataManager> mDataManagerProvider) {
        instance.mDataManager = mDataManagerProvider.get();
    }

    public static void injectMBus(MainPresenter instance, Provider<RxBus> mBusProvider) {
        instance.mBus = mBusProvider.get();
    }
}
