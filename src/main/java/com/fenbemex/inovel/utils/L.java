/*
 * Logs errors under one fixed tag. String.valueOf makes a null message log as "null".
 */
package com.fenbemex.inovel.utils;

import android.util.Log;

/**
 * 日志
 */
public class L {
    private static final String TAG = "iNovel";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
