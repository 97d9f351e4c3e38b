/*
 * Implements Dagger's MembersInjector for StoreMaleFragment by filling its injected adapter and
 * presenter fields from two providers. injectMembers takes one fresh value from each provider per
 * call, adapter first and then presenter. The static setters assign the package-private fields
 * directly, so they can also be used without an injector instance.
 */
package com.fenbemex.inovel.ui.main.store;

import com.fenbemex.inovel.adapter.StoreListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreMaleFragment_MembersInjector implements MembersInjector<StoreMaleFragment> {
    private final Provider<StoreListAdapter> mAdapterProvider;
    private final Provider<StorePresenter> mPresenterProvider;

    public StoreMaleFragment_MembersInjector(Provider<StoreListAdapter> mAdapterProvider, Provider<StorePresenter> mPresenterProvider) {
        this.mAdapterProvider = mAdapterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StoreMaleFragment> create(Provider<StoreListAdapter> mAdapterProvider, Provider<StorePresenter> mPresenterProvider) {
        return new StoreMaleFragment_MembersInjector(mAdapterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(StoreMaleFragment instance) {
        // Each call asks the providers again, so whether the fragment gets a shared or a new
        // object depends on the providers' own scope.
        injectMAdapter(instance, this.mAdapterProvider.get());
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    public static void injectMAdapter(StoreMaleFragment instance, StoreListAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMPresenter(StoreMaleFragment instance, StorePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
