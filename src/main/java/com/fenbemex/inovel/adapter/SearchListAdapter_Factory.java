/*
 * Dagger factory for SearchListAdapter; create() always yields the same factory, and get(),
 * provideInstance() and newSearchListAdapter() build a new adapter each call.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class SearchListAdapter_Factory implements Factory<SearchListAdapter> {
  private static final SearchListAdapter_Factory INSTANCE = new SearchListAdapter_Factory();

  @Override
  public SearchListAdapter get() {
    return provideInstance();
  }

  public static SearchListAdapter provideInstance() {
    return new SearchListAdapter();
  }

  public static SearchListAdapter_Factory create() {
    return INSTANCE;
  }

  public static SearchListAdapter newSearchListAdapter() {
    return new SearchListAdapter();
  }
}
