package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory for SearchAutoCompleAdatper: create() returns the one shared factory, and get(),
 * provideInstance() and newSearchAutoCompleAdatper() each make a new adapter per call, so each
 * consumer gets its own keyword state.
 */
public final class SearchAutoCompleAdatper_Factory
    implements Factory<SearchAutoCompleAdatper> {
  private static final SearchAutoCompleAdatper_Factory INSTANCE =
      new SearchAutoCompleAdatper_Factory();

  @Override
  public SearchAutoCompleAdatper get() {
    return provideInstance();
  }

  public static SearchAutoCompleAdatper provideInstance() {
    return new SearchAutoCompleAdatper();
  }

  public static SearchAutoCompleAdatper_Factory create() {
    return INSTANCE;
  }

  public static SearchAutoCompleAdatper newSearchAutoCompleAdatper() {
    return new SearchAutoCompleAdatper();
  }
}
