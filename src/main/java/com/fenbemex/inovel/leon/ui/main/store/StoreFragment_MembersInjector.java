/*
 * Fills StoreFragment's injected adapter and presenter from two providers. injectMembers takes one
 * value from each provider per call. The static helpers set a single field from a provider passed
 * in by the caller.
 */
package com.fenbemex.inovel.leon.ui.main.store;

import com.fenbemex.inovel.leon.adapter.StoreListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFragment_MembersInjector implements MembersInjector<StoreFragment> {
    private final Provider<StoreListAdapter> mAdapterProvider;
    private final Provider<StorePresenter> mPresenterProvider;

    public StoreFragment_MembersInjector(Provider<StoreListAdapter> mAdapterProvider, Provider<StorePresenter> mPresenterProvider) {
        // These asserts check only when JVM assertions are enabled; otherwise a null provider is
        // stored as it is.
        assert mAdapterProvider != null;
        this.mAdapterProvider = mAdapterProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(StoreFragment instance) {
        // A null fragment is rejected with a NullPointerException before either provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The adapter is set before the presenter. The fragment attaches itself to the
            // presenter only after injection returns.
            instance.mAdapter = this.mAdapterProvider.get();
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    public static MembersInjector<StoreFragment> create(Provider<StoreListAdapter> mAdapterProvider, Provider<StorePresenter> mPresenterProvider) {
        return new StoreFragment_MembersInjector(mAdapterProvider, mPresenterProvider);
    }

    public static void injectMAdapter(StoreFragment instance, Provider<StoreListAdapter> mAdapterProvider) {
        instance.mAdapter = mAdapterProvider.get();
    }

    public static void injectMPresenter(StoreFragment instance, Provider<StorePresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
