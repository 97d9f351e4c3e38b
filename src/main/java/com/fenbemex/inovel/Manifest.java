/*
 * Holds the custom permission name strings as compile-time constants, grouped in the nested
 * permission class; each value is prefixed with the application package, so the names are scoped
 * to this app.
 */
package com.fenbemex.inovel;

public final class Manifest {
  public static final class permission {
    public static final String MESSAGE = "com.fenbemex.inovel.push.permission.MESSAGE";
    public static final String C2D_MESSAGE = "com.fenbemex.inovel.permission.C2D_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.fenbemex.inovel.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG = "com.fenbemex.inovel.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER = "com.fenbemex.inovel.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER = "com.fenbemex.inovel.permission.PUSH_WRITE_PROVIDER";
  }
}
