package com.logging.util;

import android.util.Log;

/**
 * Stand-in for an unidentified logging library's LogPrinter: writes to the Android log.
 */
public class LogPrinter {

    public static void error(String message) {
        Log.e("LogPrinter", String.valueOf(message));
    }
}
