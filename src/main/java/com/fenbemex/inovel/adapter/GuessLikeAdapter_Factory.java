/*
 * A Dagger Factory for GuessLikeAdapter. create hands back one shared stateless factory, and each
 * get, provideInstance or newGuessLikeAdapter call returns a newly constructed adapter.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class GuessLikeAdapter_Factory implements Factory<GuessLikeAdapter> {
  private static final GuessLikeAdapter_Factory INSTANCE = new GuessLikeAdapter_Factory();

  @Override
  public GuessLikeAdapter get() {
    return provideInstance();
  }

  public static GuessLikeAdapter provideInstance() {
    return new GuessLikeAdapter();
  }

  public static GuessLikeAdapter_Factory create() {
    return INSTANCE;
  }

  public static GuessLikeAdapter newGuessLikeAdapter() {
    return new GuessLikeAdapter();
  }
}
