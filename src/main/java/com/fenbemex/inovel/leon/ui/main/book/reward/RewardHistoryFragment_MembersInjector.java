/*
 * Fills the reward fragment's adapter and presenter fields from two providers. create and the
 * constructor only store the providers. injectMembers asks each provider for a value on every
 * call, and the two static methods set one field each from a given provider.
 */
package com.fenbemex.inovel.leon.ui.main.book.reward;

import com.fenbemex.inovel.leon.adapter.RewardListAdapter;
import com.fenbemex.inovel.leon.ui.main.book.BookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardHistoryFragment_MembersInjector implements MembersInjector<RewardHistoryFragment> {
  private final Provider<RewardListAdapter> mAdapterProvider;

  private final Provider<BookPresenter> mPersenterProvider;

  public RewardHistoryFragment_MembersInjector(
      Provider<RewardListAdapter> mAdapterProvider,
      Provider<BookPresenter> mPersenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mPersenterProvider != null;
    this.mPersenterProvider = mPersenterProvider;
  }

  public static MembersInjector<RewardHistoryFragment> create(
      Provider<RewardListAdapter> mAdapterProvider,
      Provider<BookPresenter> mPersenterProvider) {
    return new RewardHistoryFragment_MembersInjector(mAdapterProvider, mPersenterProvider);
  }

  @Override
  public void injectMembers(RewardHistoryFragment instance) {
    // A null target is rejected with a clear message before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether fragments share objects depends on how the
    // providers are scoped.
    instance.mAdapter = mAdapterProvider.get();
    instance.mPersenter = mPersenterProvider.get();
  }

  public static void injectMAdapter(
      RewardHistoryFragment instance, Provider<RewardListAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMPersenter(
      RewardHistoryFragment instance, Provider<BookPresenter> mPersenterProvider) {
    instance.mPersenter = mPersenterProvider.get();
  }
}
