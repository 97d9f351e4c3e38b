/*
 * Dagger factory for ParagraphsAdapter. create returns one shared, stateless factory, while get,
 * provideInstance and newParagraphsAdapter each construct a new adapter per call.
 */
package com.fenbemex.inovel.read.adapter;

import dagger.internal.Factory;

public final class ParagraphsAdapter_Factory implements Factory<ParagraphsAdapter> {
  private static final ParagraphsAdapter_Factory INSTANCE = new ParagraphsAdapter_Factory();

  @Override
  public ParagraphsAdapter get() {
    return provideInstance();
  }

  public static ParagraphsAdapter provideInstance() {
    return new ParagraphsAdapter();
  }

  public static ParagraphsAdapter_Factory create() {
    return INSTANCE;
  }

  public static ParagraphsAdapter newParagraphsAdapter() {
    return new ParagraphsAdapter();
  }
}
