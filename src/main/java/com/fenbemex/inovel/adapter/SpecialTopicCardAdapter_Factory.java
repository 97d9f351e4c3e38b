/*
 * Dagger factory for SpecialTopicCardAdapter; create() always returns the single factory, while
 * get(), provideInstance() and newSpecialTopicCardAdapter() each create a separate adapter on
 * every call.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class SpecialTopicCardAdapter_Factory implements Factory<SpecialTopicCardAdapter> {
  private static final SpecialTopicCardAdapter_Factory INSTANCE = new SpecialTopicCardAdapter_Factory();

  @Override
  public SpecialTopicCardAdapter get() {
    return provideInstance();
  }

  public static SpecialTopicCardAdapter provideInstance() {
    return new SpecialTopicCardAdapter();
  }

  public static SpecialTopicCardAdapter_Factory create() {
    return INSTANCE;
  }

  public static SpecialTopicCardAdapter newSpecialTopicCardAdapter() {
    return new SpecialTopicCardAdapter();
  }
}
