/*
 * Sets each item's offsets so that every column gets the same share of the gaps and the outer
 * edges get a full gap. onDraw fills each child's decorated bounds with the colour beneath the
 * items.
 */
package com.fenbemex.inovel.widgets.recycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Grid gaps of space dp around and between the items, painted in the given colour.
 */
public class GridDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private Paint mPaint;
    private final Rect mBounds = new Rect();

    public GridDecoration(Context context, int spaceDP, @ColorInt int color) {
        // Converts dp to pixels and rounds to the nearest pixel by adding 0.5 before the cast.
        this.space = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDP, context.getResources().getDisplayMetrics()) + 0.5f);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, reported as -1, get no offsets.
        if (position < 0) {
            return;
        }
        // Any layout manager other than GridLayoutManager is treated as a single column.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // The column is taken as position % spanCount, which matches the layout when every item
        // takes one span.
        int column = position % spanCount;
        // Example with space 30 and 3 spans: column 0 gets left 30 and right 10, column 1 gets 20
        // and 20, column 2 gets 10 and 30. Each inner gap is then 10 + 20 = 30, the same as the
        // outer edges.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        // Only the first row gets a top gap; every item gets a bottom gap, so rows are separated
        // by exactly one space.
        if (position < spanCount) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The items draw over their own area, so only the gaps keep this colour.
        for (int i = 0; i < parent.getChildCount(); i++) {
            parent.getDecoratedBoundsWithMargins(parent.getChildAt(i), mBounds);
            c.drawRect(mBounds, mPaint);
        }
    }
}
