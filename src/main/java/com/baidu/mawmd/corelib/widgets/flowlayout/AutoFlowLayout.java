/*
 * Places children in rows from the top-left and starts a new row when the next child would pass
 * the inner width. onMeasure and onLayout use the same row rule, so the positions match the
 * measured size. setAdapter fills the layout from the adapter and gives each child a click
 * handler. That handler changes the selection through setSelectedView and then calls mListener.
 * mSpace is used both between children in a row and between rows.
 */
package com.baidu.mawmd.corelib.widgets.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, wrapping to a new line when a row is full. Children come
 * from the adapter; a tap toggles the tapped child's selected state (one child selected at a
 * time) and then goes to the OnItemClickListener.
 */
public class AutoFlowLayout extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private com.baidu.mawmd.corelib.widgets.flowlayout.FlowAdapter mAdapter;
    private OnItemClickListener mListener;
    /**
     * The child that is currently selected, or null; clearViews resets it together with the
     * children.
     */
    private View mSelectedView;
    private int mSpace;

    public AutoFlowLayout(Context context) {
        super(context);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(com.baidu.mawmd.corelib.widgets.flowlayout.FlowAdapter adapter) {
        mAdapter = adapter;
        clearViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each child's click handler captures its own position, so the listener gets the
            // adapter index of the tapped child.
            final int position = i;
            View child = adapter.getView(i);
            child.setOnClickListener(v -> {
                // A second tap on the selected child unselects it and leaves nothing selected. The
                // listener is called after the change either way, so it sees the new selected
                // state.
                if (v.isSelected()) {
                    v.setSelected(false);
                    mSelectedView = null;
                } else {
                    setSelectedView(v);
                }
                if (mListener != null) mListener.onItemClick(position, v);
            });
            addView(child);
        }
    }

    public com.baidu.mawmd.corelib.widgets.flowlayout.FlowAdapter getAdapter() {
        return mAdapter;
    }

    /** Removes all children and the selection. */
    public void clearViews() {
        mSelectedView = null;
        removeAllViews();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /** Marks view as the selected child; the previously selected child is unselected. */
    public void setSelectedView(View view) {
        // Passing the view that is already selected keeps it selected; passing null only clears
        // the old selection.
        if (mSelectedView != null && mSelectedView != view) mSelectedView.setSelected(false);
        mSelectedView = view;
        if (view != null) view.setSelected(true);
    }

    /** Gap in pixels between rows and between children of a row. */
    public void setVerticalSpace(int space) {
        mSpace = space;
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Applies when a child is added with no params of its own, so that child measures at its
        // content size.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width sets no limit, so the wrap test never fires and all children stay
        // in one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The x > 0 test keeps a child wider than the row on the current row instead of
            // wrapping before anything has been placed. Example: maxWidth 300, mSpace 10, widths
            // 100, 100, 100: x goes 0, 110, 220; 220 + 100 > 300, so the third child starts row
            // two.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + mSpace;
                rowHeight = 0;
            }
            x += w + mSpace;
            // x already includes the gap after this child, so the gap is taken off; a row holding
            // a single 100px child uses 100.
            usedWidth = Math.max(usedWidth, x - mSpace);
            rowHeight = Math.max(rowHeight, h);
        }
        // resolveSize fits the wanted size to the spec: EXACTLY takes the spec size and AT_MOST
        // caps at it.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // The last row adds its height with no gap after it; with no visible children only the
        // padding is left.
        int height = resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width actually given, with the same wrap test as onMeasure, so rows break at
        // the same children when that width equals the measured one.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + mSpace;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x, top = getPaddingTop() + y;
            child.layout(left, top, left + w, top + h);
            x += w + mSpace;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
