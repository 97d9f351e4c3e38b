/*
 * Assigns WeekRecommendCard's mAdapter field from a provider. The assignment runs through
 * injectMembers or through the static injectMAdapter, which the factory calls.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import com.fenbemex.inovel.adapter.GridListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekRecommendCard_MembersInjector implements MembersInjector<WeekRecommendCard> {
  private final Provider<GridListAdapter> mAdapterProvider;

  public WeekRecommendCard_MembersInjector(Provider<GridListAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<WeekRecommendCard> create(Provider<GridListAdapter> mAdapterProvider) {
    return new WeekRecommendCard_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(WeekRecommendCard instance) {
    // Asks the provider on each call, so injecting the same card twice may give it a different
    // adapter.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly and replaces whatever adapter it held.
   */
  public static void injectMAdapter(WeekRecommendCard instance, GridListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
