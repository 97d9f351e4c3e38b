package com.ap.base.utils;

import android.content.Context;

/**
 * The application's label as shown by the launcher.
 */
public class AppUtils {

    public static CharSequence getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager());
    }
}
