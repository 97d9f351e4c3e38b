/*
 * Dagger members injector that fills BookReadPresenter's mBus and mDataManager fields by calling
 * each provider's get on every injection. create wraps the constructor. injectMembers rejects a
 * null instance with NullPointerException, while each of the two static methods sets one field on
 * its own.
 */
package com.fenbemex.inovel.read.ui.presenter;

import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookReadPresenter_MembersInjector
        implements MembersInjector<BookReadPresenter> {
    private final Provider<RxBus> mBusProvider;
    private final Provider<DataManager> mDataManagerProvider;

    /**
     * The asserts check the providers only when Java assertions are enabled.
     */
    public BookReadPresenter_MembersInjector(Provider<RxBus> mBusProvider, Provider<DataManager> mDataManagerProvider) {
        assert mBusProvider != null;
        this.mBusProvider = mBusProvider;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<BookReadPresenter> create(Provider<RxBus> mBusProvider, Provider<DataManager> mDataManagerProvider) {
        return new BookReadPresenter_MembersInjector(mBusProvider, mDataManagerProvider);
    }

    @Override
    public void injectMembers(BookReadPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get call asks the provider anew, so what the presenter receives depends on that
        // provider's scope.
        instance.mBus = mBusProvider.get();
        instance.mDataManager = mDataManagerProvider.get();
    }

    public static void injectMBus(BookReadPresenter instance, Provider<RxBus> mBusProvider) {
        instance.mBus = mBusProvider.get();
    }

    public static void injectMDataManager(BookReadPresenter instance, Provider<DataManager> mDataManagerProvider) {
        instance.mDataManager = mDataManagerProvider.get();
    }
}
