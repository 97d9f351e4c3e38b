/*
 * Gives every item the same gap above it and to its left, leaving right and bottom at 0.
 */
package com.fenbemex.inovel.widgets.recycleview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

public class GridSpaceItemDecoration  extends  RecyclerView.ItemDecoration {
    private   int space ;
    public GridSpaceItemDecoration(Context context, float space) {
        // dp to pixels rounded to nearest, e.g. 5 dp at density 2.75 gives 13.75 + 0.5, cast to
        // 14.
        this.space = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, space, context.getResources().getDisplayMetrics())+0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
        outRect.left = space;

    }



}
