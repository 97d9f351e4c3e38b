/*
 * Fills the adapter and presenter fields of a ConsumptionHistoryFragment from two Dagger
 * providers. injectMembers sets both fields in one call, while the static helpers each set one
 * field from a provider passed in by the caller; every assignment calls get() on its provider at
 * that moment.
 */
package com.fenbemex.inovel.leon.ui.mine;

import com.fenbemex.inovel.leon.adapter.ConsumptionListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumptionHistoryFragment_MembersInjector implements MembersInjector<ConsumptionHistoryFragment> {
    private final Provider<ConsumptionListAdapter> mAdapterProvider;
    private final Provider<MinePresenter> mPresenterProvider;

    /**
     * The asserts check for null providers only when Java assertions are enabled; otherwise a null
     * provider is stored and fails later, at the first get().
     */
    public ConsumptionHistoryFragment_MembersInjector(Provider<ConsumptionListAdapter> provider, Provider<MinePresenter> provider2) {
        assert provider != null;
        this.mAdapterProvider = provider;
        assert provider2 != null;
        this.mPresenterProvider = provider2;
    }

    public static MembersInjector<ConsumptionHistoryFragment> create(Provider<ConsumptionListAdapter> provider, Provider<MinePresenter> provider2) {
        return new ConsumptionHistoryFragment_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(ConsumptionHistoryFragment consumptionHistoryFragment) {
        // Rejects a null fragment with an explicit message before any provider is asked for a
        // value.
        if (consumptionHistoryFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The adapter is fetched and assigned before the presenter, so if the adapter provider
        // throws, the presenter field is left unchanged.
        consumptionHistoryFragment.mAdapter = this.mAdapterProvider.get();
        consumptionHistoryFragment.mPresenter = this.mPresenterProvider.get();
    }

    public static void injectMAdapter(ConsumptionHistoryFragment consumptionHistoryFragment, Provider<ConsumptionListAdapter> provider) {
        consumptionHistoryFragment.mAdapter = provider.get();
    }

    public static void injectMPresenter(ConsumptionHistoryFragment consumptionHistoryFragment, Provider<MinePresenter> provider) {
        consumptionHistoryFragment.mPresenter = provider.get();
    }
}
