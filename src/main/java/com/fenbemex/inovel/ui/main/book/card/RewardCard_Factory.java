/*
 * Dagger factory that builds a RewardCard from a Context provider. get fetches a Context and
 * creates a new, uncached card on every call, and newRewardCard builds one directly from a given
 * Context.
 */
package com.fenbemex.inovel.ui.main.book.card;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardCard_Factory implements Factory<RewardCard> {
  private final Provider<Context> contextProvider;

  public RewardCard_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RewardCard get() {
    return provideInstance(contextProvider);
  }

  public static RewardCard provideInstance(Provider<Context> contextProvider) {
    return new RewardCard(contextProvider.get());
  }

  public static RewardCard_Factory create(Provider<Context> contextProvider) {
    return new RewardCard_Factory(contextProvider);
  }

  public static RewardCard newRewardCard(Context context) {
    return new RewardCard(context);
  }
}
