/*
 * Sets RecyclerView item offsets for a GridLayoutManager grid, with both dp sizes rounded to
 * pixels once at construction; getItemOffsets splits the horizontal gap by column so that
 * neighbouring cells always share it.
 */
package com.fenbemex.inovel.widgets.recycleview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Grid gaps in dp: horizontalSpace between the columns and at both sides, verticalSpace under
 * every row. With hasHeader the list's first item is a header and is left without gaps.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontalSpace;
    private int verticalSpace;
    private boolean hasHeader;

    public GridSpacingItemDecoration(Context context, int horizontalSpaceDP, int verticalSpaceDP, boolean hasHeader) {
        // Adding 0.5f before the int cast rounds to the nearest pixel, e.g. 5 dp at density 1.5 is
        // 7.5 and becomes 8.
        this.horizontalSpace = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalSpaceDP, context.getResources().getDisplayMetrics()) + 0.5f);
        this.verticalSpace = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalSpaceDP, context.getResources().getDisplayMetrics()) + 0.5f);
        this.hasHeader = hasHeader;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasHeader) {
            position--;
        }
        // A header at adapter position 0 becomes -1 here and gets no offsets; views under other
        // layout managers get none either.
        if (position < 0 || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = position % spanCount;
        // With space 10 and 3 spans, left/right come out 10/3, 7/6 and 4/10, so the inner gaps 3+7
        // and 6+4 both sum to exactly 10.
        outRect.left = horizontalSpace - column * horizontalSpace / spanCount;
        outRect.right = (column + 1) * horizontalSpace / spanCount;
        outRect.bottom = verticalSpace;
    }
}
