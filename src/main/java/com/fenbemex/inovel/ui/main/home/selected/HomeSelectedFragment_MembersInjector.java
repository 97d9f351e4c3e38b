/*
 * Sets the fragment's package-private fields mAdapter and mPresenter from two Dagger providers
 * through the MembersInjector interface. injectMembers takes one value from each provider, the
 * adapter first and then the presenter, and hands each to a static setter that does the
 * assignment. The fragment's injectorCompontent depends on this running inside inject(this) before
 * it reads mPresenter.
 */
package com.fenbemex.inovel.ui.main.home.selected;

import com.fenbemex.inovel.adapter.HomeSecectedAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSelectedFragment_MembersInjector implements MembersInjector<HomeSelectedFragment> {
    private final Provider<HomeSecectedAdapter> mAdapterProvider;
    private final Provider<HomeSelectedPresenter> mPresenterProvider;

    public HomeSelectedFragment_MembersInjector(Provider<HomeSecectedAdapter> mAdapterProvider,
                                                Provider<HomeSelectedPresenter> mPresenterProvider) {
        this.mAdapterProvider = mAdapterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HomeSelectedFragment> create(Provider<HomeSecectedAdapter> mAdapterProvider,
                                                 Provider<HomeSelectedPresenter> mPresenterProvider) {
        return new HomeSelectedFragment_MembersInjector(mAdapterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(HomeSelectedFragment instance) {

        // Each call takes a new get() from each provider. Whether that returns a new object
        // depends on how the provider is scoped.
        injectMAdapter(instance, mAdapterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMAdapter(HomeSelectedFragment instance, HomeSecectedAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMPresenter(HomeSelectedFragment instance, HomeSelectedPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
