/*
 * Fills SpecialDetailsActivity's three injected fields: the book list adapter, the presenter and
 * the header. The constructor and create only store the providers, so nothing is built until
 * injectMembers runs. Each provider is then asked for exactly one value. The static
 * injectMAdapter, injectMPresenter and injectMHeader let a component set one field at a time.
 */
package com.fenbemex.inovel.ui.main.special;

import com.fenbemex.inovel.adapter.GeneralListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialDetailsActivity_MembersInjector
    implements MembersInjector<SpecialDetailsActivity> {
  private final Provider<GeneralListAdapter> mAdapterProvider;

  private final Provider<SpecialPresenter> mPresenterProvider;

  private final Provider<SpecialDetailsHeader> mHeaderProvider;

  public SpecialDetailsActivity_MembersInjector(
      Provider<GeneralListAdapter> mAdapterProvider,
      Provider<SpecialPresenter> mPresenterProvider,
      Provider<SpecialDetailsHeader> mHeaderProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mHeaderProvider = mHeaderProvider;
  }

  public static MembersInjector<SpecialDetailsActivity> create(
      Provider<GeneralListAdapter> mAdapterProvider,
      Provider<SpecialPresenter> mPresenterProvider,
      Provider<SpecialDetailsHeader> mHeaderProvider) {
    return new SpecialDetailsActivity_MembersInjector(
        mAdapterProvider, mPresenterProvider, mHeaderProvider);
  }

  @Override
  public void injectMembers(SpecialDetailsActivity instance) {
    // Fields are assigned in the order adapter, presenter, header.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMHeader(instance, mHeaderProvider.get());
  }

  public static void injectMAdapter(
      SpecialDetailsActivity instance, GeneralListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMPresenter(
      SpecialDetailsActivity instance, SpecialPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * SpecialDetailsHeader has an injectable constructor taking a Context, so its provider can build
   * it from a Context binding.
   */
  public static void injectMHeader(
      SpecialDetailsActivity instance, SpecialDetailsHeader mHeader) {
    instance.mHeader = mHeader;
  }
}
