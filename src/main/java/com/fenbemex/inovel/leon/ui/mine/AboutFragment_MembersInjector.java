/*
 * Sets AboutFragment's presenter field from a provider. injectMembers refuses a null fragment with
 * a NullPointerException, while the static injectMPresenter assigns without checking. Each call
 * takes a value from the provider, so whether fragments share a presenter depends on the
 * provider's scope.
 */
package com.fenbemex.inovel.leon.ui.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
    private final Provider<MinePresenter> mPresenterProvider;

    public AboutFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AboutFragment> create(Provider<MinePresenter> mPresenterProvider) {
        return new AboutFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AboutFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = mPresenterProvider.get();
        }
    }

    public static void injectMPresenter(AboutFragment instance, Provider<MinePresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
