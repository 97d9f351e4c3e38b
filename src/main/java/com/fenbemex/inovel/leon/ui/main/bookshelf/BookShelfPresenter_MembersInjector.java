/*
 * Sets a BookShelfPresenter's DataManager and RxBus fields from providers. injectMembers sets both
 * fields together, while each static helper sets one.
 */
package com.fenbemex.inovel.leon.ui.main.bookshelf;

import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookShelfPresenter_MembersInjector implements MembersInjector<BookShelfPresenter> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<RxBus> mBusProvider;

    public BookShelfPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<RxBus> mBusProvider) {
        // These asserts only run with assertions enabled; otherwise a null provider fails when
        // injection first asks it for a value.
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
        assert mBusProvider != null;
        this.mBusProvider = mBusProvider;
    }

    public static MembersInjector<BookShelfPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<RxBus> mBusProvider) {
        return new BookShelfPresenter_MembersInjector(mDataManagerProvider, mBusProvider);
    }

    @Override
    public void injectMembers(BookShelfPresenter instance) {
        // A null presenter is rejected with a NullPointerException before either provider is
        // asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // DataManager is set before RxBus; both must be set before attachView, which
            // subscribes to the bus.
            instance.mDataManager = this.mDataManagerProvider.get();
            instance.mBus = this.mBusProvider.get();
        }
    }

    /**
     * Unlike injectMembers, the static helpers do not check instance for null before setting the
     * field.
     */
    public static void injectMDataManager(BookShelfPresenter instance, Provider<DataManager> mDataManagerProvider) {
        instance.mDataManager = mDataManagerProvider.get();
    }

    public static void injectMBus(BookShelfPresenter instance, Provider<RxBus> mBusProvider) {
        instance.mBus = mBusProvider.get();
    }
}
