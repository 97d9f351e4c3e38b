/*
 * Fills MarkPresenter's DataManager and RxBus fields from providers. injectMembers sets both
 * fields and rejects a null presenter, while each static helper sets one field.
 * MarkPresenter_Factory applies this injector right after it constructs each presenter.
 */
package com.fenbemex.inovel.leon.ui.main.mine.mark;

import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarkPresenter_MembersInjector implements MembersInjector<MarkPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<RxBus> mBusProvider;

    public MarkPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<RxBus> mBusProvider) {
        // Assertions run only when enabled on the JVM; otherwise a null provider fails later, when
        // get is called on it.
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
        assert mBusProvider != null;
        this.mBusProvider = mBusProvider;
    }

    public static MembersInjector<MarkPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<RxBus> mBusProvider) {
        return new MarkPresenter_MembersInjector(mDataManagerProvider, mBusProvider);
    }

    @Override
    public void injectMembers(MarkPresenter instance) {
        // Rejects a null presenter with a clear message before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mDataManager = mDataManagerProvider.get();
        instance.mBus = mBusProvider.get();
    }

    /**
     * Sets only the DataManager field and leaves mBus untouched.
     */
    public static void injectMDataManager(MarkPresenter instance, Provider<DataManager> mDataManagerProvider) {
        instance.mDataManager = mDataManagerProvider.get();
    }

    public static void injectMBus(MarkPresenter instance, Provider<RxBus> mBusProvider) {
        instance.mBus = mBusProvider.get();
    }
}
