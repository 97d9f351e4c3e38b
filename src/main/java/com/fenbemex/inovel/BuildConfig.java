package com.fenbemex.inovel;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenbemex.inovel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hanovel";
  public static final int VERSION_CODE = 208;
  public static final String VERSION_NAME = "2.0.8";
  public static final String FIXED_CHANNEL_ID = "28331";
}
