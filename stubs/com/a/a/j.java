package com.a.a;

import android.util.Log;

/**
 * Stand-in for an unidentified shrunk logging library (b = debug log with format arguments):
 * writes to the Android log.
 */
public class j {

    public static void b(String message, Object... args) {
        Log.d("j", args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args));
    }
}
