/*
 * Dagger factory for AutoPagingUtils; the factory itself is one shared instance, but get and both
 * static methods construct a new AutoPagingUtils on every call.
 */
package com.fenbemex.inovel.read.util;

import dagger.internal.Factory;

public final class AutoPagingUtils_Factory implements Factory<AutoPagingUtils> {
  private static final AutoPagingUtils_Factory INSTANCE = new AutoPagingUtils_Factory();

  @Override
  public AutoPagingUtils get() {
    return provideInstance();
  }

  public static AutoPagingUtils provideInstance() {
    return new AutoPagingUtils();
  }

  public static AutoPagingUtils_Factory create() {
    return INSTANCE;
  }

  public static AutoPagingUtils newAutoPagingUtils() {
    return new AutoPagingUtils();
  }
}
