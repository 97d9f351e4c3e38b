/*
 * Converts dp to pixels using the display density, and reads the screen width and height in pixels
 * from the context's display metrics.
 */
package com.fenbemex.inovel.utils;

import android.content.Context;

public class UiUtils {
    public static int Dp2Px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // plus 0.5 gives 5 px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
