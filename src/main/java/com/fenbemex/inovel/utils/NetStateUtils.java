/*
 * Forwards to NetworkUtil.isNetworkConnected, so both always give the same answer.
 */
package com.fenbemex.inovel.utils;

import android.content.Context;

public class NetStateUtils {
    public static boolean isNetWorkConnected(Context context) {
        return NetworkUtil.isNetworkConnected(context);
    }
}
