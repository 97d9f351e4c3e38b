package com.ap.base.g;

import android.content.Context;

import com.ap.base.ForegroundTracker;

/**
 * Resource strings: getString(context, resId) and getString(context, resId, formatArgs...).
 * A null context falls back to the application context.
 */
public class ResUtil {

    public static String getString(Context context, int resId) {
        return ctx(context).getString(resId);
    }

    public static String getString(Context context, int resId, Object... formatArgs) {
        return ctx(context).getString(resId, formatArgs);
    }

    private static Context ctx(Context context) {
        return context != null ? context : ForegroundTracker.getInstance().getContext();
    }
}
