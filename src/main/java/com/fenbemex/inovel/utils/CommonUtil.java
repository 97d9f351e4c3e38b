/*
 * Two small UI helpers. One is a click throttle that keeps a single static timestamp shared by
 * every caller. The other loads a drawable and sets its bounds.
 */
package com.fenbemex.inovel.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class CommonUtil {
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * 防止快速重复点击
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Returns true when the click comes less than 500 ms after the last accepted one, and
        // leaves the timestamp unchanged. Clicks at 0, 300 and 600 ms give false, true, false,
        // because 600 - 0 is not under 500.
        if (time - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 获取drawable，并设置好边界
     */
    public static Drawable getDrawableResource(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            // A drawable with no bounds has zero size. Here the bounds are set to its minimum
            // width and height, anchored at the origin.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        return drawable;
    }
}
