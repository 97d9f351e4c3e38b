/*
 * Sets the adapter and presenter fields of RewardConsumptionHistoryFragment from Dagger providers.
 * injectMembers takes one value from each provider and assigns it directly, the adapter before the
 * presenter. The static helpers perform the same writes for a caller that already holds the
 * objects.
 */
package com.fenbemex.inovel.ui.main.mine.history.consumption;

import com.fenbemex.inovel.adapter.RewardHistoryListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardConsumptionHistoryFragment_MembersInjector implements MembersInjector<RewardConsumptionHistoryFragment> {
    private final Provider<RewardHistoryListAdapter> mAdapterProvider;
    private final Provider<ConsumptionPresenter> mPresenterProvider;

    public RewardConsumptionHistoryFragment_MembersInjector(Provider<RewardHistoryListAdapter> mAdapterProvider, Provider<ConsumptionPresenter> mPresenterProvider) {
        this.mAdapterProvider = mAdapterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RewardConsumptionHistoryFragment> create(Provider<RewardHistoryListAdapter> mAdapterProvider, Provider<ConsumptionPresenter> mPresenterProvider){
        return new RewardConsumptionHistoryFragment_MembersInjector(mAdapterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(RewardConsumptionHistoryFragment instance) {
        // Each call asks the provider again, so whether fragments share one adapter or presenter
        // depends on the provider's scope.
        injectMAdapter(instance, this.mAdapterProvider.get());
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    public static void injectMAdapter(RewardConsumptionHistoryFragment instance, RewardHistoryListAdapter mAdapter){
        instance.mAdapter = mAdapter;
    }

    /**
     * Only assigns the field, and attaching the view to the presenter happens later in the
     * fragment's injectorCompontent.
     */
    public static void injectMPresenter(RewardConsumptionHistoryFragment instance, ConsumptionPresenter mPresenter){
        instance.mPresenter = mPresenter;
    }
}
