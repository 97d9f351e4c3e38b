/*
 * Sets ConsumptionHistoryFragment's adapter and presenter fields from two Dagger Providers. It can
 * set both in one injectMembers call, or one field at a time through the static methods.
 */
package com.fenbemex.inovel.leon.ui.main.mine;

import com.fenbemex.inovel.leon.adapter.ConsumptionListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumptionHistoryFragment_MembersInjector implements MembersInjector<ConsumptionHistoryFragment> {
    private final Provider<ConsumptionListAdapter> mAdapterProvider;

    private final Provider<MinePresenter> mPresenterProvider;

    public ConsumptionHistoryFragment_MembersInjector(Provider<ConsumptionListAdapter> mAdapterProvider, Provider<MinePresenter> mPresenterProvider) {
        // These asserts only check when assertions are enabled. Otherwise a null provider shows up
        // as a NullPointerException at its first get().
        assert mAdapterProvider != null;
        this.mAdapterProvider = mAdapterProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ConsumptionHistoryFragment> create(Provider<ConsumptionListAdapter> mAdapterProvider, Provider<MinePresenter> mPresenterProvider) {
        return new ConsumptionHistoryFragment_MembersInjector(mAdapterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(ConsumptionHistoryFragment instance) {
        // A null fragment is rejected before either provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The adapter is set before the presenter. Whether each get() returns a new object or
            // a shared one depends on how the provider is bound.
            instance.mAdapter = this.mAdapterProvider.get();
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    /**
     * Sets only mAdapter and leaves mPresenter as it was. Unlike injectMembers, it does not check
     * instance for null.
     */
    public static void injectMAdapter(ConsumptionHistoryFragment instance, Provider<ConsumptionListAdapter> mAdapterProvider) {
        instance.mAdapter = mAdapterProvider.get();
    }

    /**
     * Sets only mPresenter. Like injectMAdapter, it does not check instance for null.
     */
    public static void injectMPresenter(ConsumptionHistoryFragment instance, Provider<MinePresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
