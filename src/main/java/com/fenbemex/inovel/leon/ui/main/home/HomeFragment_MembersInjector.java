/*
 * Dagger members injector for HomeFragment. It holds one provider each for the adapter and the
 * presenter. On injectMembers it pulls a value from each provider into the fragment's fields. The
 * static helpers set a single field from a given provider.
 */
package com.fenbemex.inovel.leon.ui.main.home;

import com.fenbemex.inovel.leon.adapter.HomeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<HomeAdapter> mAdapterProvider;
    private final Provider<HomePresenter> mPresenterProvider;

    public HomeFragment_MembersInjector(Provider<HomeAdapter> aProvider, Provider<HomePresenter> pProvider) {
        assert aProvider != null;
        this.mAdapterProvider = aProvider;
        assert pProvider != null;
        this.mPresenterProvider = pProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<HomeAdapter> aProvider, Provider<HomePresenter> pProvider) {
        return new HomeFragment_MembersInjector(aProvider, pProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // A null fragment fails with a NullPointerException before either provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mAdapter = this.mAdapterProvider.get();
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    public static void injectMAdapter(HomeFragment instance, Provider<HomeAdapter> aProvider) {
        instance.mAdapter = aProvider.get();
    }

    public static void injectMPresenter(HomeFragment instance, Provider<HomePresenter> pProvider) {
        instance.mPresenter = pProvider.get();
    }
}
