/*
 * Fills the fragment's injected adapter and presenter fields from two providers. It can set both
 * together through injectMembers or one at a time through the static helpers.
 */
package com.fenbemex.inovel.leon.ui.main.currency;

import com.fenbemex.inovel.leon.adapter.GeneralListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralListFragment_MembersInjector
        implements MembersInjector<GeneralListFragment> {
    private final Provider<GeneralListAdapter> mAdapterProvider;

    private final Provider<GeneralListPresenter> mPresenterProvider;

    public GeneralListFragment_MembersInjector(
            Provider<GeneralListAdapter> mAdapterProvider,
            Provider<GeneralListPresenter> mPresenterProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails later, when get is called.
        assert mAdapterProvider != null;
        this.mAdapterProvider = mAdapterProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GeneralListFragment> create(
            Provider<GeneralListAdapter> mAdapterProvider,
            Provider<GeneralListPresenter> mPresenterProvider) {
        return new GeneralListFragment_MembersInjector(
                mAdapterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(GeneralListFragment instance) {
        // Fails at once with a clear message instead of a bare NullPointerException on the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether the fragment gets a new or a shared object
        // depends on the provider's scope.
        instance.mAdapter = mAdapterProvider.get();
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMAdapter(
            GeneralListFragment instance, Provider<GeneralListAdapter> mAdapterProvider) {
        instance.mAdapter = mAdapterProvider.get();
    }

    public static void injectMPresenter(
            GeneralListFragment instance, Provider<GeneralListPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
