/*
 * Fills a RankingFragment's injected fields from two providers: injectMembers takes one adapter
 * and one presenter per call and assigns them through the static setters, adapter first and
 * presenter second. The setters can also be called on their own to set a single field without
 * going through the providers.
 */
package com.fenbemex.inovel.ui.main.ranking;

import com.fenbemex.inovel.adapter.RankingListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingFragment_MembersInjector implements MembersInjector<RankingFragment> {
  private final Provider<RankingListAdapter> mAdapterProvider;

  private final Provider<RankingPresenter> mPresenterProvider;

  public RankingFragment_MembersInjector(Provider<RankingListAdapter> mAdapterProvider, Provider<RankingPresenter> mPresenterProvider) {  this.mAdapterProvider = mAdapterProvider;
      this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RankingFragment> create(Provider<RankingListAdapter> mAdapterProvider, Provider<RankingPresenter> mPresenterProvider) {
      return new RankingFragment_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RankingFragment instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

   /**
    * Writes the field directly from this class, so mAdapter, like mPresenter below, must not be
    * private in RankingFragment.
    */
   public static void injectMAdapter(RankingFragment instance, RankingListAdapter mAdapter) {
      instance.mAdapter = mAdapter;
  }

   public static void injectMPresenter(RankingFragment instance, RankingPresenter mPresenter) {
      instance.mPresenter = mPresenter;
  }
}
