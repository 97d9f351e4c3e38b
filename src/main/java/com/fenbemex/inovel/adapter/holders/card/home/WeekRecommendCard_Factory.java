/*
 * Builds WeekRecommendCard instances for dependency injection. Each get constructs a card from the
 * context provider and then assigns its adapter from the adapter provider, asking both providers
 * again on every call.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.content.Context;

import com.fenbemex.inovel.adapter.GridListAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekRecommendCard_Factory implements Factory<WeekRecommendCard> {
  private final Provider<Context> contextProvider;

  private final Provider<GridListAdapter> mAdapterProvider;

  public WeekRecommendCard_Factory(Provider<Context> contextProvider, Provider<GridListAdapter> mAdapterProvider) {
    this.contextProvider = contextProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public WeekRecommendCard get() {
    return provideInstance(contextProvider, mAdapterProvider);
  }

  public static WeekRecommendCard provideInstance(Provider<Context> contextProvider, Provider<GridListAdapter> mAdapterProvider) {
    // The card is constructed first, so its constructor runs before injection assigns mAdapter.
    WeekRecommendCard instance = new WeekRecommendCard(contextProvider.get());
    WeekRecommendCard_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no card is built until get is called.
   */
  public static WeekRecommendCard_Factory create(Provider<Context> contextProvider, Provider<GridListAdapter> mAdapterProvider) {
    return new WeekRecommendCard_Factory(contextProvider, mAdapterProvider);
  }

  /**
   * Builds a card from the context alone; no adapter is injected.
   */
  public static WeekRecommendCard newWeekRecommendCard(Context context) {
    return new WeekRecommendCard(context);
  }
}
