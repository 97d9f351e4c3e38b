/*
 * Sets HomeFemaleFragment's mAdapter and mPresenter from two Providers. Each injectMembers call
 * runs get once on each provider, adapter first and presenter second. It stores each result
 * through a static setter that writes the package-private field directly, and those setters can
 * also be called on their own. Whether get returns a new or a shared object is up to the provider
 * passed to create or the constructor.
 */
package com.fenbemex.inovel.ui.main.home;

import com.fenbemex.inovel.adapter.HomeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFemaleFragment_MembersInjector implements MembersInjector<HomeFemaleFragment> {
  private final Provider<HomeAdapter> mAdapterProvider;

  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFemaleFragment_MembersInjector(Provider<HomeAdapter> mAdapterProvider,
      Provider<HomePresenter> mPresenterProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFemaleFragment> create(Provider<HomeAdapter> mAdapterProvider,
      Provider<HomePresenter> mPresenterProvider) {
    return new HomeFemaleFragment_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFemaleFragment instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMAdapter(HomeFemaleFragment instance, HomeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMPresenter(HomeFemaleFragment instance, HomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
