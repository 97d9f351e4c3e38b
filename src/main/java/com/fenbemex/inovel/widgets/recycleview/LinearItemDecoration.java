/*
 * Adds a fixed top gap to every item when a LinearLayoutManager lays the RecyclerView out
 * vertically; onDraw only calls the base implementation.
 */
package com.fenbemex.inovel.widgets.recycleview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    int width;
    /**
     * The width is used as pixels as given, with no dp conversion.
     */
    public LinearItemDecoration(int width) {
        this.width = width;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The layout manager must be a LinearLayoutManager or a subclass, or the cast throws
        // ClassCastException; horizontal lists get no offset.
        LinearLayoutManager layoutManager=(LinearLayoutManager) parent.getLayoutManager();
        if(layoutManager.getOrientation()==LinearLayoutManager.VERTICAL){
            outRect.top=width;
        }
    }
}
