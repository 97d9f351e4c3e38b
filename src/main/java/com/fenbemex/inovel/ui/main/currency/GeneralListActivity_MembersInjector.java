/*
 * Sets the activity's two @Inject fields, the list adapter and the presenter, from the Dagger
 * providers. injectMembers draws one value from each provider per call and assigns the adapter
 * first. The static inject methods write the package-private fields directly, so those fields
 * cannot be made private without breaking this class.
 */
package com.fenbemex.inovel.ui.main.currency;

import com.fenbemex.inovel.adapter.GeneralListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralListActivity_MembersInjector
        implements MembersInjector<GeneralListActivity> {
    private final Provider<GeneralListAdapter> mAdapterProvider;

    private final Provider<GeneralListPresenter> mPresenterProvider;

    public GeneralListActivity_MembersInjector(
            Provider<GeneralListAdapter> mAdapterProvider,
            Provider<GeneralListPresenter> mPresenterProvider) {
        this.mAdapterProvider = mAdapterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(GeneralListActivity instance) {
        // Each call asks the providers again, so the provider's scope decides whether the activity
        // gets a shared instance or a new one.
        injectMAdapter(instance, mAdapterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static MembersInjector<GeneralListActivity> create(
            Provider<GeneralListAdapter> mAdapterProvider,
            Provider<GeneralListPresenter> mPresenterProvider) {
        return new GeneralListActivity_MembersInjector(mAdapterProvider, mPresenterProvider);
    }

    public static void injectMAdapter(GeneralListActivity instance, GeneralListAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMPresenter(GeneralListActivity instance, GeneralListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
