/*
 * setTabItemTitles or setTabItemIcons fills the row with equal-width child tabs, each with a click
 * listener that keeps its own index. setViewPager then registers a page listener that stores the
 * scrolled position and offset, recolours the text tabs on selection, and forwards every callback
 * to the optional PageChangeListener. After the children draw, dispatchDraw paints the bar from
 * the stored position, offset and width divisor. Tab taps do nothing until setViewPager has been
 * called, and only TextView tabs change colour.
 */
package com.fenbemex.inovel.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Tab row for a ViewPager: one tab per title (or icon), the current tab highlighted and underlined
 * by a short bar that follows the pager's scrolling. Tapping a tab turns to its page; tapping the
 * current tab again is reported to the repeat-click listener.
 */
public class ViewPagerIndicator extends LinearLayout {

    private static final int COLOR_NORMAL = 0xFF666666;
    private static final int COLOR_HIGHLIGHT = 0xFF3688FF;

    private ViewPager mViewPager;
    private PageChangeListener mPageChangeListener;
    private OnTitleItemRepeatClick mRepeatClick;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // the bar is 1/mTriangleWidthPercent of a tab wide
    private int mTriangleWidthPercent = 4;
    /**
     * The page at the left edge and the fraction scrolled toward the next page, as last reported
     * by onPageScrolled; the bar is drawn at their sum.
     */
    private int mPosition;
    private float mOffset;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setWillNotDraw(false);
        mPaint.setColor(COLOR_HIGHLIGHT);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setTabItemTitles(List<String> titles) {
        removeAllViews();
        for (String title : titles) {
            TextView tab = new TextView(getContext());
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setTextColor(COLOR_NORMAL);
            addTab(tab);
        }
        // Reapplies the current highlight, so a rebuilt list of titles keeps the selected tab
        // coloured.
        highLightTextView(mPosition);
    }

    /**
     * Icon tabs get no colour change, because highLightTextView only touches TextView children.
     */
    public void setTabItemIcons(List<Integer> icons) {
        removeAllViews();
        for (Integer icon : icons) {
            ImageView tab = new ImageView(getContext());
            tab.setScaleType(ImageView.ScaleType.CENTER);
            tab.setImageResource(icon);
            addTab(tab);
        }
    }

    private void addTab(View tab) {
        // The index is the child count before adding, so tabs are numbered 0, 1, 2 in the order
        // added; removeAllViews on a rebuild restarts the numbering at 0.
        final int position = getChildCount();
        // Equal weights give every tab the same width, which is what dispatchDraw assumes when it
        // divides the width by the child count.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tab.setOnClickListener(v -> {
            // Taps are ignored until setViewPager has been called.
            if (mViewPager == null) {
                return;
            }
            if (mViewPager.getCurrentItem() == position) {
                if (mRepeatClick != null) {
                    mRepeatClick.onRepeatClick(position);
                }
            } else {
                mViewPager.setCurrentItem(position);
            }
        });
    }

    /**
     * Renames only the first tab, and only if that tab is a TextView.
     */
    public void notifyFirstText(String text) {
        if (getChildAt(0) instanceof TextView) {
            ((TextView) getChildAt(0)).setText(text);
        }
    }

    /**
     * Puts an icon after the text of the tab at index.
     */
    public void setChildAtDrawable(int index, int resId) {
        if (getChildAt(index) instanceof TextView) {
            TextView tab = (TextView) getChildAt(index);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
            tab.setCompoundDrawablePadding((int) (4 * getResources().getDisplayMetrics().density));
        }
    }

    public void setTriangleWidthPercent(int percent) {
        // Values of 0 or below are ignored, so the divisor used for barWidth in dispatchDraw stays
        // positive.
        if (percent > 0) {
            mTriangleWidthPercent = percent;
            invalidate();
        }
    }

    public void setOnTitleItemRepeatClick(OnTitleItemRepeatClick repeatClick) {
        mRepeatClick = repeatClick;
    }

    public void setOnPageChangeListener(PageChangeListener listener) {
        mPageChangeListener = listener;
    }

    public void setViewPager(ViewPager viewPager, int position) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Updated on every scroll frame, so the bar slides smoothly between tabs rather
                // than jumping.
                mPosition = position;
                mOffset = positionOffset;
                invalidate();
                if (mPageChangeListener != null) {
                    mPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The text colour changes only when a page is selected, not while the pager is
                // being dragged.
                highLightTextView(position);
                if (mPageChangeListener != null) {
                    mPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mPageChangeListener != null) {
                    mPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        // The listener is registered before setCurrentItem, so a page change reaches it. The
        // direct assignments below cover the case where the item is already current and no
        // callback fires.
        viewPager.setCurrentItem(position);
        mPosition = position;
        mOffset = 0;
        highLightTextView(position);
        invalidate();
    }

    public void highLightTextView(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setTextColor(i == position ? COLOR_HIGHLIGHT : COLOR_NORMAL);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // With no tabs there is no tab width to divide, so no bar is drawn.
        if (getChildCount() == 0) {
            return;
        }
        float tabWidth = (float) getWidth() / getChildCount();
        float barWidth = tabWidth / mTriangleWidthPercent;
        float barHeight = 3 * getResources().getDisplayMetrics().density;
        // Example: width 1080 with 3 tabs gives tabWidth 360, and divisor 4 gives a bar 90 wide.
        // At position 1 with offset 0.5, left = 360 × 1.5 + 135 = 675, so the bar spans 675 to
        // 765.
        float left = tabWidth * (mPosition + mOffset) + (tabWidth - barWidth) / 2;
        // The bar is 3 dp tall and sits on the bottom edge of the row.
        canvas.drawRect(left, getHeight() - barHeight, left + barWidth, getHeight(), mPaint);
    }

    /**
     * Called only when the tapped tab is already the pager's current item.
     */
    public interface OnTitleItemRepeatClick {
        void onRepeatClick(int position);
    }

    /**
     * Receives each ViewPager callback after the indicator has updated its own state from it.
     */
    public interface PageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
