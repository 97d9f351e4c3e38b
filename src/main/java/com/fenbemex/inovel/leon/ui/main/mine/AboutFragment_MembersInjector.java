/*
 * Fills AboutFragment's mPresenter from a Dagger Provider, either through injectMembers on an
 * instance of this injector or through the static injectMPresenter.
 */
package com.fenbemex.inovel.leon.ui.main.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
    private final Provider<MinePresenter> mPresenterProvider;

    public AboutFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
        // The assert only checks when assertions are enabled. Otherwise a null provider only fails
        // later, at its first get().
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AboutFragment> create(Provider<MinePresenter> mPresenterProvider) {
        return new AboutFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AboutFragment instance) {
        // A null fragment is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    /**
     * Unlike injectMembers, this does not check instance for null.
     */
    public static void injectMPresenter(AboutFragment instance, Provider<MinePresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
