/*
 * Stops the ViewPager from paging while the user drags an MHorProgressBar inside one of its pages.
 */
package com.fenbemex.inovel.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.monke.mprogressbar.MHorProgressBar;

/**
 * 自定义ViewPager
 */

public class ProgressViewPager extends ViewPager {

    public ProgressViewPager(Context context) {
        super(context);
    }

    public ProgressViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 拖动进度条时，不让ViewPager翻页
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Returning true makes ViewPager treat the bar as able to scroll, so it leaves the
        // horizontal drag to the bar. Other views get ViewPager's usual check.
        if (v instanceof MHorProgressBar) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

}
