/*
 * Shows toasts on the context that ForegroundTracker gives. showToast and showLongToast build a
 * new Toast each call, so several can queue; the single variants keep one shared Toast and change
 * its text and duration, so a new call replaces the one on screen. reset cancels and drops the
 * shared one.
 */
package com.fenbemex.inovel.read.util;

import android.widget.Toast;

import com.ap.base.ForegroundTracker;

/**
 * Toasts on the application context. The single variants reuse one Toast, so a new text replaces
 * the one still showing.
 */
public class ToastUtils {

    /**
     * Shared by the single variants; null until their first call and again after reset.
     */
    private static Toast mToast;

    public static void showToast(String msg) {
        Toast.makeText(ForegroundTracker.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        showToast(ForegroundTracker.getInstance().getContext().getString(resId));
    }

    public static void showLongToast(String msg) {
        Toast.makeText(ForegroundTracker.getInstance().getContext(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showSingleToast(String msg) {
        showSingle(msg, Toast.LENGTH_SHORT);
    }

    public static void showSingleLongToast(String msg) {
        showSingle(msg, Toast.LENGTH_LONG);
    }

    private static void showSingle(String msg, int duration) {
        if (mToast == null) {
            // Only the first call builds the toast; later calls change text and duration on the
            // same object before showing it again.
            mToast = Toast.makeText(ForegroundTracker.getInstance().getContext(), msg, duration);
        } else {
            mToast.setText(msg);
            mToast.setDuration(duration);
        }
        mToast.show();
    }

    public static void reset() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }
}
