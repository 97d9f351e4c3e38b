/*
 * Dagger factory for SpecialTopicListAdapter: create() returns the one shared factory, and get(),
 * provideInstance() and newSpecialTopicListAdapter() each construct an independent adapter per
 * call, never caching one.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class SpecialTopicListAdapter_Factory
    implements Factory<SpecialTopicListAdapter> {
  private static final SpecialTopicListAdapter_Factory INSTANCE =
      new SpecialTopicListAdapter_Factory();

  @Override
  public SpecialTopicListAdapter get() {
    return provideInstance();
  }

  public static SpecialTopicListAdapter provideInstance() {
    return new SpecialTopicListAdapter();
  }

  public static SpecialTopicListAdapter_Factory create() {
    return INSTANCE;
  }

  public static SpecialTopicListAdapter newSpecialTopicListAdapter() {
    return new SpecialTopicListAdapter();
  }
}
