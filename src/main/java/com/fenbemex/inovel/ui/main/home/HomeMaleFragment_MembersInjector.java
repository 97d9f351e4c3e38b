/*
 * Sets HomeMaleFragment's mAdapter and mPresenter from two Providers. Each injectMembers call runs
 * get once per provider, adapter first and presenter second. It stores each result through a
 * static setter that writes the package-private field directly; those setters can also be used
 * alone. Whether get returns a fresh or a shared object depends on the provider given to create or
 * the constructor.
 */
package com.fenbemex.inovel.ui.main.home;

import com.fenbemex.inovel.adapter.HomeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMaleFragment_MembersInjector implements MembersInjector<HomeMaleFragment> {
  private final Provider<HomeAdapter> mAdapterProvider;

  private final Provider<HomePresenter> mPresenterProvider;

  public HomeMaleFragment_MembersInjector(Provider<HomeAdapter> mAdapterProvider,
      Provider<HomePresenter> mPresenterProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeMaleFragment> create(Provider<HomeAdapter> mAdapterProvider,
      Provider<HomePresenter> mPresenterProvider) {
    return new HomeMaleFragment_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeMaleFragment instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMAdapter(HomeMaleFragment instance, HomeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMPresenter(HomeMaleFragment instance, HomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
