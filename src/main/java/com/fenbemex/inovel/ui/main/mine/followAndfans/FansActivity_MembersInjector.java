/*
 * Sets FansActivity's adapter and presenter fields from two Providers, directly or through the
 * static inject methods.
 */
package com.fenbemex.inovel.ui.main.mine.followAndfans;

import com.fenbemex.inovel.adapter.FollowFansAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FansActivity_MembersInjector implements MembersInjector<FansActivity> {
    private final Provider<FollowFansAdapter> mAdapterProvider;

    private final Provider<FansPresenter> mPresenterProvider;

    public FansActivity_MembersInjector(
            Provider<FollowFansAdapter> mAdapterProvider, Provider<FansPresenter> mPresenterProvider) {
        this.mAdapterProvider = mAdapterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FansActivity> create(
            Provider<FollowFansAdapter> mAdapterProvider, Provider<FansPresenter> mPresenterProvider) {
        return new FansActivity_MembersInjector(mAdapterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(FansActivity instance) {
        // Each call fetches fresh values from the providers, adapter first and then presenter.
        // FansActivity calls attachView only after this, so the presenter must already be set.
        injectMAdapter(instance, mAdapterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMAdapter(FansActivity instance, FollowFansAdapter mAdapter) {
        // Writes the package-visible field directly, which is why the field cannot be private.
        instance.mAdapter = mAdapter;
    }

    public static void injectMPresenter(FansActivity instance, FansPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
