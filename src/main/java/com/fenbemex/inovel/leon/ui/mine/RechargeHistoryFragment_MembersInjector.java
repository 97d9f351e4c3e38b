/*
 * Fills RechargeHistoryFragment's adapter and presenter fields from providers: injectMembers asks
 * each provider once per call and assigns the adapter before the presenter, while the static
 * methods set one field each.
 */
package com.fenbemex.inovel.leon.ui.mine;

import com.fenbemex.inovel.leon.adapter.RechargeListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeHistoryFragment_MembersInjector implements MembersInjector<RechargeHistoryFragment> {
    private final Provider<RechargeListAdapter> mAdapterProvider;
    private final Provider<MinePresenter> mPresenterProvider;

    public RechargeHistoryFragment_MembersInjector(Provider<RechargeListAdapter> mAdapterProvider, Provider<MinePresenter> mPresenterProvider) {
        assert mAdapterProvider != null;
        this.mAdapterProvider = mAdapterProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RechargeHistoryFragment> create(Provider<RechargeListAdapter> mAdapterProvider, Provider<MinePresenter> mPresenterProvider) {
        return new RechargeHistoryFragment_MembersInjector(mAdapterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(RechargeHistoryFragment instance) {
        if (instance == null) {
            // A null fragment is rejected before any provider is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mAdapter = mAdapterProvider.get();
        // Whether the fragment gets its own MinePresenter or a shared one depends on the
        // provider's scope; the fragment then attaches itself to whichever presenter it receives.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMAdapter(RechargeHistoryFragment instance, Provider<RechargeListAdapter> mAdapterProvider) {
        instance.mAdapter = mAdapterProvider.get();
    }

    public static void injectMPresenter(RechargeHistoryFragment instance, Provider<MinePresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
