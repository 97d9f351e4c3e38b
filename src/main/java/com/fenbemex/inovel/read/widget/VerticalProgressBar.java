/*
 * Draws a bar whose filled height is progress divided by max times the view height, in a fixed
 * colour. Setters clamp their values and invalidate, so each change redraws. With mode MODE_TOP
 * the fill hangs from the top edge; any other mode value grows it from the bottom edge.
 */
package com.fenbemex.inovel.read.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical bar filled in proportion to progress/max: from the top down in mode 1, from the
 * bottom up otherwise.
 */
public class VerticalProgressBar extends View {
    public static final int MODE_BOTTOM = 0;
    public static final int MODE_TOP = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMax = 100;
    private int mProgress;
    private int mCurrMode = MODE_BOTTOM;

    public VerticalProgressBar(Context context) {
        this(context, null);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#3688FF"));
    }

    public void setMax(int max) {
        // Max is at least 1, so onDraw never divides by zero.
        mMax = Math.max(1, max);
        invalidate();
    }

    public void setCurrMode(int currMode) {
        mCurrMode = currMode;
        invalidate();
    }

    public void setProgress(int progress) {
        // Progress is kept between 0 and the max current at the time of the call.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: height 200, progress 30, max 100 gives 60 filled pixels.
        float filled = getHeight() * (float) mProgress / mMax;
        // With the example, MODE_TOP fills rows 0 to 60; otherwise rows 140 to 200 are filled.
        if (mCurrMode == MODE_TOP) {
            canvas.drawRect(0, 0, getWidth(), filled, mPaint);
        } else {
            canvas.drawRect(0, getHeight() - filled, getWidth(), getHeight(), mPaint);
        }
    }
}
