/*
 * Fills the ranking fragment's adapter and presenter fields from Dagger providers. injectMembers
 * sets both fields at once, while the two static helpers each set one field from a given provider.
 */
package com.fenbemex.inovel.leon.ui.main.ranking;

import com.fenbemex.inovel.leon.adapter.RankingListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingFragment_MembersInjector implements MembersInjector<RankingFragment> {
  private final Provider<RankingListAdapter> mAdapterProvider;

  private final Provider<RankingPresenter> mPresenterProvider;

  public RankingFragment_MembersInjector(
      Provider<RankingListAdapter> mAdapterProvider,
      Provider<RankingPresenter> mPresenterProvider) {
    // These checks are Java asserts, so they run only when assertions are enabled.
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RankingFragment> create(
      Provider<RankingListAdapter> mAdapterProvider,
      Provider<RankingPresenter> mPresenterProvider) {
    return new RankingFragment_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RankingFragment instance) {
    // A null fragment fails at once with a NullPointerException, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider, so whether instances are shared depends on how
    // the provider is scoped.
    instance.mAdapter = mAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAdapter(
      RankingFragment instance, Provider<RankingListAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMPresenter(
      RankingFragment instance, Provider<RankingPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
