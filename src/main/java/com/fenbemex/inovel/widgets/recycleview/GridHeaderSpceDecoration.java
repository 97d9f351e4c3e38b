/*
 * Pads the first three layout positions horizontally with values from Tool.dip2px: 15 at each
 * outer edge and 7.5 on each inner side, so neighbours are 7.5 + 7.5 = 15 apart; later positions
 * keep outRect as passed in.
 */
package com.fenbemex.inovel.widgets.recycleview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenbemex.inovel.utils.Tool;

public class GridHeaderSpceDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        parent.getChildAt(0);
        //设置间距左 上 右 下


        if (position  ==0 ){
            // Outer side gets 15 and inner side 7.5; position 2 mirrors this.
            outRect.left = Tool.dip2px(view.getContext(),15);
            outRect.right = Tool.dip2px(view.getContext(),7.5f);
        }
        if (position  ==1 ){
            outRect.left =  Tool.dip2px(view.getContext(),7.5f);
            outRect.right =  Tool.dip2px(view.getContext(),7.5f);
        }
        if (position  ==2 ){
            outRect.left =  Tool.dip2px(view.getContext(),7.5f);
            outRect.right =  Tool.dip2px(view.getContext(),15);
        }

    }
}
