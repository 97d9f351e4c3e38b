/*
 * Fills FreeFragment's two @Inject fields from providers. injectMembers sets the adapter and then
 * the presenter, taking a value from each provider on every call, and each static helper sets one
 * field.
 */
package com.fenbemex.inovel.leon.ui.free;

import com.fenbemex.inovel.leon.adapter.FreeListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeFragment_MembersInjector implements MembersInjector<FreeFragment> {
    private final Provider<FreeListAdapter> mAdapterProvider;
    private final Provider<FreePresenter> mPresenterProvider;

    public FreeFragment_MembersInjector(Provider<FreeListAdapter> mAdapterProvider, Provider<FreePresenter> mPresenterProvider) {
        assert mAdapterProvider != null;
        this.mAdapterProvider = mAdapterProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FreeFragment> create(Provider<FreeListAdapter> mAdapterProvider, Provider<FreePresenter> mPresenterProvider) {
        return new FreeFragment_MembersInjector(mAdapterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(FreeFragment instance) {
        // A null target is refused with a NullPointerException before either field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mAdapter = mAdapterProvider.get();
            instance.mPresenter = mPresenterProvider.get();
        }
    }

    /**
     * Unlike injectMembers, these single-field helpers do not check instance for null, so a null
     * fragment fails on the assignment itself.
     */
    public static void injectMAdapter(FreeFragment instance, Provider<FreeListAdapter> mAdapterProvider) {
        instance.mAdapter = mAdapterProvider.get();
    }

    public static void injectMPresenter(FreeFragment instance, Provider<FreePresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
