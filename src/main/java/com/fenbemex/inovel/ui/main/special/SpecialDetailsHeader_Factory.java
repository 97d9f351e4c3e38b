/*
 * Builds SpecialDetailsHeader objects from a Context supplied by an injection Provider. get()
 * delegates to provideInstance, which asks the provider for a Context on every call, so each get()
 * yields a new header. newSpecialDetailsHeader skips the provider when a Context is already at
 * hand.
 */
package com.fenbemex.inovel.ui.main.special;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialDetailsHeader_Factory implements Factory<SpecialDetailsHeader> {
  private final Provider<Context> contextProvider;

  public SpecialDetailsHeader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SpecialDetailsHeader get() {
    return provideInstance(contextProvider);
  }

  public static SpecialDetailsHeader provideInstance(Provider<Context> contextProvider) {
    return new SpecialDetailsHeader(contextProvider.get());
  }

  public static SpecialDetailsHeader_Factory create(Provider<Context> contextProvider) {
    return new SpecialDetailsHeader_Factory(contextProvider);
  }

  public static SpecialDetailsHeader newSpecialDetailsHeader(Context context) {
    return new SpecialDetailsHeader(context);
  }
}
