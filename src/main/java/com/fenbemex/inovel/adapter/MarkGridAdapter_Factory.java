/*
 * A Dagger Factory for MarkGridAdapter. It holds one shared factory instance, and get,
 * provideInstance and newMarkGridAdapter each create a new adapter with its no-argument
 * constructor.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class MarkGridAdapter_Factory implements Factory<MarkGridAdapter> {
  private static final MarkGridAdapter_Factory INSTANCE = new MarkGridAdapter_Factory();

  @Override
  public MarkGridAdapter get() {
    return provideInstance();
  }

  public static MarkGridAdapter provideInstance() {
    return new MarkGridAdapter();
  }

  public static MarkGridAdapter_Factory create() {
    return INSTANCE;
  }

  public static MarkGridAdapter newMarkGridAdapter() {
    return new MarkGridAdapter();
  }
}
