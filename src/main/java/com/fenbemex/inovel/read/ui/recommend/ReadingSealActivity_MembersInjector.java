/*
 * Dagger members injector for ReadingSealActivity. It holds one provider per injected field, and
 * injectMembers asks each provider for a value and assigns it straight to the package-visible
 * fields mPresenter and mAdapter. The static inject methods let other injection code set a single
 * field without a provider. Direct assignment from this class is why those fields cannot be
 * private.
 */
package com.fenbemex.inovel.read.ui.recommend;

import com.fenbemex.inovel.adapter.GridListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadingSealActivity_MembersInjector implements MembersInjector<ReadingSealActivity> {
  private final Provider<ReadingSealPresenter> mPresenterProvider;

  private final Provider<GridListAdapter> mAdapterProvider;

  public ReadingSealActivity_MembersInjector(
      Provider<ReadingSealPresenter> mPresenterProvider,
      Provider<GridListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static equivalent of the constructor, returned under the MembersInjector interface.
   */
  public static MembersInjector<ReadingSealActivity> create(
      Provider<ReadingSealPresenter> mPresenterProvider,
      Provider<GridListAdapter> mAdapterProvider) {
    return new ReadingSealActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ReadingSealActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(
      ReadingSealActivity instance, ReadingSealPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(
      ReadingSealActivity instance, GridListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
