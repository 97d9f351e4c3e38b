/*
 * Static helpers that all funnel into show(), which drops a null context or an empty message. The
 * short, long and centred variants differ only in duration and gravity. Toasts are built on the
 * application context rather than the caller's.
 */
package com.fenbemex.inovel.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 描述： Toast 提示
 */
public class PToastView {

    public static void showShortToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT, false);
    }

    public static void showShortToast(Context context, int resId) {
        // getString runs before the null check in show, so the resId overloads need a non-null
        // context.
        show(context, context.getString(resId), Toast.LENGTH_SHORT, false);
    }

    public static void showLongToast(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_LONG, false);
    }

    public static void showCenterToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT, true);
    }

    private static void show(Context context, String message, int duration, boolean center) {
        // Nothing is shown for an empty message or when the page is already gone.
        if (context == null || message == null || message.length() == 0) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), message, duration);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
