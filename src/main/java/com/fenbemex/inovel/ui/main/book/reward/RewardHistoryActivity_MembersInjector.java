/*
 * Dagger members injector for RewardHistoryActivity: injectMembers takes one value from each
 * provider and writes it into the activity's mAdapter and mPresenter fields. Each static inject
 * method does a single field assignment, so it can be used without an instance of this class.
 */
package com.fenbemex.inovel.ui.main.book.reward;

import com.fenbemex.inovel.adapter.RewardListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardHistoryActivity_MembersInjector implements MembersInjector<RewardHistoryActivity> {
  private final Provider<RewardListAdapter> mAdapterProvider;
  private final Provider<RewardPresenter> mPresenterProvider;

  public RewardHistoryActivity_MembersInjector(
      Provider<RewardListAdapter> mAdapterProvider,
      Provider<RewardPresenter> mPresenterProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RewardHistoryActivity> create(
      Provider<RewardListAdapter> mAdapterProvider,
      Provider<RewardPresenter> mPresenterProvider) {
    return new RewardHistoryActivity_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RewardHistoryActivity instance) {
    // The adapter is set before the presenter, and every injectMembers call asks both providers
    // again.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMAdapter(
      RewardHistoryActivity instance, RewardListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMPresenter(
      RewardHistoryActivity instance, RewardPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
