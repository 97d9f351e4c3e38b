package com.fenbemex.inovel.base;

import android.content.Context;

/**
 * Status bar measures used when pages draw under a transparent status bar.
 */
public class ViewColor {

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
