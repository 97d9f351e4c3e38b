package com.ap.base.g;

import android.content.Context;

import com.ap.base.ForegroundTracker;

/**
 * Resource strings: a(context, resId) and a(context, resId, formatArgs...).
 * A null context falls back to the application context.
 */
public class a_2 {

    public static String a(Context context, int resId) {
        return ctx(context).getString(resId);
    }

    public static String a(Context context, int resId, Object... formatArgs) {
        return ctx(context).getString(resId, formatArgs);
    }

    private static Context ctx(Context context) {
        return context != null ? context : ForegroundTracker.getInstance().getContext();
    }
}
