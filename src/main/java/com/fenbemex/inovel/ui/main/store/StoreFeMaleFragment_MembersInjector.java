/*
 * Fills StoreFeMaleFragment's adapter and presenter fields from two providers. injectMembers takes
 * one fresh instance from each provider, sets the adapter first and then the presenter, and writes
 * the package-private fields directly through the static helpers. The fragment's
 * injectorCompontent calls attachView on the presenter right after this runs, so both fields are
 * set by then.
 */
package com.fenbemex.inovel.ui.main.store;

import com.fenbemex.inovel.adapter.StoreListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFeMaleFragment_MembersInjector implements MembersInjector<StoreFeMaleFragment> {
  private final Provider<StoreListAdapter> mAdapterProvider;

  private final Provider<StorePresenter> mPresenterProvider;

  /**
   * The providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public StoreFeMaleFragment_MembersInjector(Provider<StoreListAdapter> mAdapterProvider, Provider<StorePresenter> mPresenterProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreFeMaleFragment> create(Provider<StoreListAdapter> mAdapterProvider, Provider<StorePresenter> mPresenterProvider) {
    return new StoreFeMaleFragment_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreFeMaleFragment instance) {
    // Each call makes its own get() calls, so whether instances are shared depends on the
    // providers.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMAdapter(StoreFeMaleFragment instance, StoreListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMPresenter(StoreFeMaleFragment instance, StorePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
