/*
 * Fills the fragment's mPresenter field: injectMembers takes one ActivityPresenter from the
 * provider and assigns it directly.
 */
package com.fenbemex.inovel.leon.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityRechargeFragment_MembersInjector implements MembersInjector<ActivityRechargeFragment> {
    private final Provider<ActivityPresenter> mPresenterProvider;

    public ActivityRechargeFragment_MembersInjector(Provider<ActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ActivityRechargeFragment> create(Provider<ActivityPresenter> mPresenterProvider) {
        return new ActivityRechargeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ActivityRechargeFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(ActivityRechargeFragment instance, ActivityPresenter mPresenter) {
        // This is a plain field write, so mPresenter must be visible from this package, and it is
        // set only after the fragment exists, not in its constructor.
        instance.mPresenter = mPresenter;
    }
}
