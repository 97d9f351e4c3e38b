package com.fenbemex.inovel.widgets.recycleview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * A gap of space dp before the first item and after every item of a horizontal list.
 */
public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public LinearSpacingItemDecoration(Context context, int spaceDP) {
        this.space = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDP, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = space;
        }
        outRect.right = space;
    }
}
