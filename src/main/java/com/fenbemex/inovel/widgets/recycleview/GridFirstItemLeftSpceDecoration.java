/*
 * Adds horizontal offsets to the first three layout positions only: a left offset on positions 0
 * and 1 and a right offset on position 2, taken from Tool.dip2px with 15, 9 and 12.
 */
package com.fenbemex.inovel.widgets.recycleview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenbemex.inovel.utils.Tool;

public class GridFirstItemLeftSpceDecoration  extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any other position, including RecyclerView.NO_POSITION, leaves outRect as passed in.
        int position = parent.getChildLayoutPosition(view);
        parent.getChildAt(0);
        //设置间距左 上 右 下


        if (position  ==0 ){
            outRect.left = Tool.dip2px(view.getContext(),15);
        }
        if (position  ==1 ){
            outRect.left =  Tool.dip2px(view.getContext(),9);
        }
        if (position  ==2 ){
            outRect.right =  Tool.dip2px(view.getContext(),12);


        }

    }
}
