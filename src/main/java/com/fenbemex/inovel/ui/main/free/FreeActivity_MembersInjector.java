/*
 * Assigns FreeActivity's adapter and presenter fields from two providers. injectMembers calls each
 * provider's get once per call, adapter first. The static helpers write the fields directly, so
 * those fields must stay non-private and in this package.
 */
package com.fenbemex.inovel.ui.main.free;

import com.fenbemex.inovel.adapter.FreeListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeActivity_MembersInjector implements MembersInjector<FreeActivity> {
  private final Provider<FreeListAdapter> mAdapterProvider;

  private final Provider<FreePresenter> mPresenterProvider;

  public FreeActivity_MembersInjector(
      Provider<FreeListAdapter> mAdapterProvider, Provider<FreePresenter> mPresenterProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FreeActivity> create(
      Provider<FreeListAdapter> mAdapterProvider, Provider<FreePresenter> mPresenterProvider) {
    return new FreeActivity_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FreeActivity instance) {
    // Whether each get returns a shared or a new object depends on how the provider is scoped.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMAdapter(FreeActivity instance, FreeListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMPresenter(FreeActivity instance, FreePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
