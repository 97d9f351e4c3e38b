/*
 * Fills FreeFragment's adapter and presenter fields from two providers. injectMembers asks each
 * provider for a value on every call and rejects a null fragment, while the static helpers set one
 * field each without an injector instance.
 */
package com.fenbemex.inovel.leon.ui.main.free;

import com.fenbemex.inovel.leon.adapter.FreeListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeFragment_MembersInjector implements MembersInjector<FreeFragment> {

    private final Provider<FreeListAdapter> mAdapterProvider;

    private final Provider<FreePresenter> mPresenterProvider;

    public FreeFragment_MembersInjector(
            Provider<FreeListAdapter> mAdapterProvider, Provider<FreePresenter> mPresenterProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null provider fails
        // later, at its first get.
        assert mAdapterProvider != null;
        this.mAdapterProvider = mAdapterProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FreeFragment> create(
            Provider<FreeListAdapter> mAdapterProvider,
            Provider<FreePresenter> mPresenterProvider) {
        return new FreeFragment_MembersInjector(mAdapterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(FreeFragment instance) {
        // A null fragment is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection takes a new value from the provider; whether that is a shared object
        // depends on how the provider is scoped.
        instance.mAdapter = mAdapterProvider.get();
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Sets only the adapter field, so callers can inject one field at a time.
     */
    public static void injectMAdapter(
            FreeFragment instance, Provider<FreeListAdapter> mAdapterProvider) {
        instance.mAdapter = mAdapterProvider.get();
    }

    public static void injectMPresenter(
            FreeFragment instance, Provider<FreePresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
