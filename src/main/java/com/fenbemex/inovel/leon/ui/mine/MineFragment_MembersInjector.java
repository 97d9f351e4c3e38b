/*
 * Sets the presenter field of a MineFragment from a Dagger provider, either through injectMembers,
 * which rejects a null fragment, or through the static injectMPresenter helper, which takes the
 * provider as an argument.
 */
package com.fenbemex.inovel.leon.ui.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
    private final Provider<MinePresenter> mPresenterProvider;

    public MineFragment_MembersInjector(Provider<MinePresenter> provider) {
        assert provider != null;
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<MineFragment> create(Provider<MinePresenter> provider) {
        return new MineFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(MineFragment mineFragment) {
        if (mineFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() again, so whether fragments share one presenter depends on
        // how the provider is scoped.
        mineFragment.mPresenter = this.mPresenterProvider.get();
    }

    public static void injectMPresenter(MineFragment mineFragment, Provider<MinePresenter> provider) {
        mineFragment.mPresenter = provider.get();
    }
}
