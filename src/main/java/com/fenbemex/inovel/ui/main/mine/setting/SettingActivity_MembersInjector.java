/*
 * Supplies SettingActivity with its presenter: injectMembers takes one instance from the Provider
 * on each call and passes it to the static injectMPresenter, which writes the package-private
 * mPresenter field directly.
 */
package com.fenbemex.inovel.ui.main.mine.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<SettingPresenter> mPresenterProvider;

    public SettingActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        // get() runs once per injection, so whether instances are shared depends on how the
        // provider is scoped.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static MembersInjector<SettingActivity> create(Provider<SettingPresenter> mPresenterProvider) {
        return new SettingActivity_MembersInjector(mPresenterProvider);
    }

    public static void injectMPresenter(SettingActivity instance, SettingPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

}
