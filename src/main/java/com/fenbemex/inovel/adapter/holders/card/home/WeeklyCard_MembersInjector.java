/*
 * Dagger injector that fills WeeklyCard.mAdapter with a GridListAdapter from the given provider.
 * Each injectMembers call asks the provider again, so whether cards share an adapter depends on
 * how the provider is bound.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import com.fenbemex.inovel.adapter.GridListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyCard_MembersInjector implements MembersInjector<WeeklyCard> {
  private final Provider<GridListAdapter> mAdapterProvider;

  public WeeklyCard_MembersInjector(Provider<GridListAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<WeeklyCard> create(Provider<GridListAdapter> mAdapterProvider) {
    return new WeeklyCard_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(WeeklyCard instance) {
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The field is assigned directly, so mAdapter must be visible from this package and must not be
   * private.
   */
  public static void injectMAdapter(WeeklyCard instance, GridListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
