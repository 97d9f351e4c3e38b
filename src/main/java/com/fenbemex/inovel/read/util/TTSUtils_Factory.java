/*
 * Dagger factory for TTSUtils: get, provideInstance and newTTSUtils each build a new instance, and
 * create returns the single shared factory.
 */
package com.fenbemex.inovel.read.util;

import dagger.internal.Factory;

public final class TTSUtils_Factory implements Factory<TTSUtils> {
  private static final TTSUtils_Factory INSTANCE = new TTSUtils_Factory();

  @Override
  public TTSUtils get() {
    return provideInstance();
  }

  public static TTSUtils provideInstance() {
    return new TTSUtils();
  }

  public static TTSUtils_Factory create() {
    return INSTANCE;
  }

  public static TTSUtils newTTSUtils() {
    return new TTSUtils();
  }
}
