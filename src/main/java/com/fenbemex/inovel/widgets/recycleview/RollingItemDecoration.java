/*
 * Adds a fixed gap to the right of every item when a horizontal StaggeredGridLayoutManager lays
 * out the RecyclerView; vertical layouts get no offset, and onDraw only defers to the base class.
 */
package com.fenbemex.inovel.widgets.recycleview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class RollingItemDecoration extends RecyclerView.ItemDecoration {
    int width;
    /**
     * Width is taken as pixels, unconverted.
     */
    public RollingItemDecoration(int width) {
        this.width = width;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast throws ClassCastException for any other kind of layout manager.
        StaggeredGridLayoutManager layoutManager=(StaggeredGridLayoutManager) parent.getLayoutManager();
        if(layoutManager.getOrientation()==StaggeredGridLayoutManager.HORIZONTAL){
            outRect.right=width;
        }
    }
}
