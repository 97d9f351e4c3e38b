/*
 * Supplies UMShareHelper instances to Dagger. Each get call builds a new helper, and create always
 * returns the same factory instance.
 */
package com.fenbemex.inovel.utils;

import dagger.internal.Factory;

public final class UMShareHelper_Factory implements Factory<UMShareHelper> {

  private static final UMShareHelper_Factory INSTANCE = new UMShareHelper_Factory();

  @Override
  public UMShareHelper get() {
    return provideInstance();
  }

  public static UMShareHelper provideInstance() {
    return new UMShareHelper();
  }

  public static UMShareHelper_Factory create() {
    return INSTANCE;
  }

  public static UMShareHelper newUMShareHelper() {
    return new UMShareHelper();
  }
}
