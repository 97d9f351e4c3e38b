/*
 * Gives each tab of a design-library TabLayout the same fixed width in dp, by rewriting the layout
 * params of the tab views inside its first child, the tab strip.
 */
package com.fenbemex.inovel.utils;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ViewUtil {
    /**
     * 设置 TabLayout 每个 tab 的宽度（dp）
     */
    public static void setTabWidth(Context context, TabLayout tabLayout, int widthDp) {
        View strip = tabLayout.getChildAt(0);
        if (!(strip instanceof ViewGroup)) {
            return;
        }
        ViewGroup tabStrip = (ViewGroup) strip;
        int width = UiUtils.Dp2Px(context, widthDp);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
            params.width = width;
            // Weight 0 stops the strip's LinearLayout from sharing leftover space among the tabs,
            // so the fixed width holds.
            params.weight = 0;
            tabView.setLayoutParams(params);
        }
        tabStrip.invalidate();
    }
}
