/*
 * Pulls the item at layout position 0 left by leftSpace pixels, leaves leftSpace pixels below it,
 * and paints a bar of lineWidth pixels under it. Drawing looks only at the first attached child,
 * so the bar appears only while position 0 is that child. The constructor converts the dp sizes to
 * pixels and sets up the fill paint that onDraw uses.
 */
package com.fenbemex.inovel.widgets.recycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.fenbemex.inovel.utils.DeviceUtil;
import com.fenbemex.inovel.utils.Tool;

public class GridLeftSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int leftSpace,itemSpace;
    private int lineWidth;
    private Paint mPaint;
    private float mSpace;

    public GridLeftSpacingItemDecoration(Context context, int leftSpaceDP, int itemSpaceDP, float lineWidth, @ColorInt int linecolor) {

        // Rounded to nearest by adding 0.5 before the cast, e.g. 10 dp at density 2.75 gives 27.5
        // + 0.5, cast to 28.
        this.leftSpace = (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftSpaceDP, context.getResources().getDisplayMetrics())+0.5f);
        this.itemSpace = (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, itemSpaceDP, context.getResources().getDisplayMetrics())+0.5f);
        mSpace = Tool.px2dip(context,DeviceUtil.getScreenWidth(context))/Tool.px2dip(context,1080);
        // The line width is truncated rather than rounded, unlike the spacings.
        this.lineWidth = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineWidth, context.getResources().getDisplayMetrics());
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(linecolor);
        mPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Child index 0 is the first attached view, which after scrolling can be any position, and
        // then no line is drawn.
        View child = parent.getChildAt(0);
        // An empty RecyclerView has no child to draw under.
        if(child==null) return;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        int position = layoutParams.getViewLayoutPosition();

        boolean[] itemSidesIsHaveOffsets = getItemSidesIsHaveOffsets(position);

        if (itemSidesIsHaveOffsets[3]) {   //下侧画横线
            drawChildBottomHorizontal(child, c, parent);
        }



    }
    /**
     * Bar from the child's bottom margin edge down by lineWidth, widened by lineWidth on both
     * sides; it falls inside the leftSpace bottom offset when lineWidth is no larger than
     * leftSpace.
     */
    private void drawChildBottomHorizontal(View view, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int left = view.getLeft() - layoutParams.leftMargin - lineWidth;
        int right = view.getRight() + layoutParams.rightMargin + lineWidth;
        int top = view.getBottom() + layoutParams.bottomMargin;
        int bottom = top + lineWidth;
        c.drawRect(left, top, right, bottom, mPaint);

    }
    /**
     * 判断每个item 要画的线条是哪几侧，只有第一个item 下侧画线
     */
    private boolean[] getItemSidesIsHaveOffsets(int position) {
        // Same side order as in the draw code (0 left, 1 top, 2 right, 3 bottom); only index 3 is
        // ever set.
        boolean[] sides = {false, false, false, false};
        if (position == 0) {
            sides[3] = true;
        }
        return sides;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        parent.getChildAt(0);
        //设置间距左 上 右 下


        if (position  ==0 ){
            // A negative left offset shifts the item left by the same amount as the space added
            // below, e.g. leftSpace 28 moves it 28 pixels left.
            outRect.bottom = leftSpace;
            outRect.left = -leftSpace;
        }

    }





}
