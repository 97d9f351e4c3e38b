/*
 * Draws a row of equal-width page titles for a ViewPager, with an indicator line under the current
 * page that slides while pages move. setViewPager builds one title per adapter page and registers
 * mPageListener, which records the scroll position for onDraw, marks the selected title and passes
 * each event on to the caller's listener. Titles are read only in setViewPager, so a change to the
 * adapter's pages shows only after calling it again.
 */
package com.ap.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab titles of a ViewPager (its adapter's page titles) with a line under the current page; a tap
 * on a title shows its page. Page changes also go to the caller's listener.
 */
public class PagerSlidingTabStrip extends LinearLayout {

    private ViewPager mPager;
    private ViewPager.OnPageChangeListener mListener;
    private final Paint mIndicatorPaint = new Paint();
    /**
     * mCurrent and mOffset are the left page of the pair on screen and the fraction (0 to 1) moved
     * toward the next page; onDraw places the indicator from them.
     */
    private int mCurrent;
    private float mOffset;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            mCurrent = position;
            mOffset = offset;
            invalidate();
            if (mListener != null) mListener.onPageScrolled(position, offset, offsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            select(position);
            if (mListener != null) mListener.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (mListener != null) mListener.onPageScrollStateChanged(state);
        }
    };

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayout skips onDraw by default; the indicator needs it.
        setWillNotDraw(false);
        // Opaque ARGB color of the indicator.
        mIndicatorPaint.setColor(0xFFFF6A00);
    }

    public void setViewPager(ViewPager pager) {
        // Removes the listener from the previous pager so it no longer moves this strip.
        if (mPager != null) mPager.removeOnPageChangeListener(mPageListener);
        mPager = pager;
        pager.addOnPageChangeListener(mPageListener);
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(v -> mPager.setCurrentItem(position));
            // Width 0 with weight 1 gives each title an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(pager.getCurrentItem());
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    private void select(int position) {
        mCurrent = position;
        mOffset = 0;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == position);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn with no titles or a position past the last one.
        if (getChildCount() == 0 || mCurrent >= getChildCount()) return;
        View tab = getChildAt(mCurrent);
        float left = tab.getLeft(), right = tab.getRight();
        if (mOffset > 0 && mCurrent + 1 < getChildCount()) {
            View next = getChildAt(mCurrent + 1);
            // Moves each edge toward the next title: a title at 0-100 and next at 100-250 with
            // offset 0.5 give left 50 and right 175.
            left += (next.getLeft() - left) * mOffset;
            right += (next.getRight() - right) * mOffset;
        }
        // Line thickness of 2 dp, drawn along the bottom edge.
        float height = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, getHeight() - height, right, getHeight(), mIndicatorPaint);
    }
}
