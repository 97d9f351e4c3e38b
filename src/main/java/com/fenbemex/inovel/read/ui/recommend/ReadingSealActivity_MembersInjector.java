package com.fenbemex.inovel.read.ui.recommend;

import com.fenbemex.inovel.adapter.GridListAdapter;

import dagger.g;

import javax.inject.Provider;

public final class ReadingSealActivity_MembersInjector implements g<ReadingSealActivity> {
  private final Provider<ReadingSealPresenter> mPresenterProvider;

  private final Provider<GridListAdapter> mAdapterProvider;

  public ReadingSealActivity_MembersInjector(
      Provider<ReadingSealPresenter> mPresenterProvider,
      Provider<GridListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static g<ReadingSealActivity> create(
      Provider<ReadingSealPresenter> mPresenterProvider,
      Provider<GridListAdapter> mAdapterProvider) {
    return new ReadingSealActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ReadingSealActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * These static setters write the fields directly, so mPresenter and mAdapter must not be made
   * private.
   */
  public static void injectMPresenter(
      ReadingSealActivity instance, ReadingSealPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(
      ReadingSealActivity instance, GridListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
