/*
 * Fills the two @Inject fields of ConsumptionHistoryFragment. injectMembers takes one object from
 * each Dagger provider and writes it straight into the fragment's package-visible field, the
 * adapter first and then the presenter. The static helpers do the same assignment for a caller
 * that already holds the objects.
 */
package com.fenbemex.inovel.ui.main.mine.history.consumption;

import com.fenbemex.inovel.adapter.ConsumptionListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumptionHistoryFragment_MembersInjector implements MembersInjector<ConsumptionHistoryFragment> {
    private final Provider<ConsumptionListAdapter> mAdapterProvider;
    private final Provider<ConsumptionPresenter> mPresenterProvider;

    public ConsumptionHistoryFragment_MembersInjector(Provider<ConsumptionListAdapter> mAdapterProvider, Provider<ConsumptionPresenter> mPresenterProvider) {
        this.mAdapterProvider = mAdapterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ConsumptionHistoryFragment> create(Provider<ConsumptionListAdapter> mAdapterProvider, Provider<ConsumptionPresenter> mPresenterProvider){
        return new ConsumptionHistoryFragment_MembersInjector(mAdapterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(ConsumptionHistoryFragment instance) {
        // Each call asks the provider again, so whether fragments share one adapter or presenter
        // depends on the provider's scope.
        injectMAdapter(instance, this.mAdapterProvider.get());
        injectMPresenter(instance, this.mPresenterProvider.get());
    }

    public static void injectMAdapter(ConsumptionHistoryFragment instance, ConsumptionListAdapter mAdapter){
        // A plain field write, so the fragment must be in this package for the assignment to
        // compile.
        instance.mAdapter = mAdapter;
    }

    public static void injectMPresenter(ConsumptionHistoryFragment instance, ConsumptionPresenter mPresenter){
        instance.mPresenter = mPresenter;
    }
}
