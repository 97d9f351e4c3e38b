/*
 * Computes equal grid gaps for a column count fixed at construction, passing spacing through
 * Tool.dip2px on each call; each gap is split between neighbouring cells by column, and the outer
 * edges and first-row top get a gap only when includeEdge is set.
 */
package com.fenbemex.inovel.widgets.recycleview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenbemex.inovel.utils.Tool;

/**
 * Equal gaps (spacing, in dp) between the columns and rows of a grid of spanCount columns; with
 * includeEdge the outer edges get the same gap.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public SpacesItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int space = Tool.dip2px(view.getContext(), spacing);
        // spanCount must be above zero, or this modulo throws ArithmeticException.
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            if (position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            // Without edges, space 12 over 3 columns gives left/right 0/8, 4/4, 8/0: outer sides
            // stay 0 and inner gaps sum to 12.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            if (position >= spanCount) {
                outRect.top = space;
            }
        }
    }
}
