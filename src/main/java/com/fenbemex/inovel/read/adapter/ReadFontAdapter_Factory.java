/*
 * Dagger factory for ReadFontAdapter. create hands out one shared instance of this factory, and
 * each get or newReadFontAdapter call builds a new adapter with no listener set.
 */
package com.fenbemex.inovel.read.adapter;

import dagger.internal.Factory;

public final class ReadFontAdapter_Factory implements Factory<ReadFontAdapter> {
  private static final ReadFontAdapter_Factory INSTANCE = new ReadFontAdapter_Factory();

  @Override
  public ReadFontAdapter get() {
    return provideInstance();
  }

  public static ReadFontAdapter provideInstance() {
    return new ReadFontAdapter();
  }

  public static ReadFontAdapter_Factory create() {
    return INSTANCE;
  }

  public static ReadFontAdapter newReadFontAdapter() {
    return new ReadFontAdapter();
  }
}
