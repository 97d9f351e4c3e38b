/*
 * Draws solid divider bars around RecyclerView grid cells and reserves horizontal room for them,
 * for grids of two or three columns. Both onDraw and getItemOffsets ask getItemSidesIsHaveOffsets
 * which sides of a cell at a given layout position get a line, so the painted sides and the
 * reserved space come from the same table. The column is taken as position modulo mSpanCount, and
 * position 0 is handled apart from the rest. Sizes arrive in dp and are converted to pixels once
 * in a constructor, and one paint is shared by every draw call.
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

/**
 * 用于绘制Grid 类型的分界线
 */
public class GridConbinCardDecoration extends RecyclerView.ItemDecoration {
    /**
     * Fill paint in the line colour, shared by all four draw helpers.
     */
    private Paint mPaint;

    //线宽
    private int lineWidth;
    /**
     * Pixel size used as the left offset of the first column when mSpanCount is 3; stays 0 unless
     * the five-argument constructor sets it.
     */
    private int mSpace;//间隔
    /**
     * Column count used in the modulo tests; only 2 and 3 produce lines or offsets, and any other
     * value leaves every side empty.
     */
    private int mSpanCount = 2;


    /**
     * Widens the int dp width to float and defers to the next constructor, so mSpace stays 0 and
     * mSpanCount stays 2.
     */
    public GridConbinCardDecoration(Context context, int lineWidth, @ColorInt int linecolor) {
        this(context, (float) lineWidth, linecolor);
    }

    /**
     * @param width     线宽
     * @param linecolor 线的颜色
     */
    public GridConbinCardDecoration(Context context, float width, @ColorInt int linecolor) {
        // Converts dp to pixels with the screen density and truncates, e.g. 1.5 dp at density 2.75
        // gives 4.125, stored as 4.
        this.lineWidth = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.getResources().getDisplayMetrics());
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(linecolor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * @param width     线宽
     * @param linecolor 线的颜色
     * @param space     中间间距
     */
    public GridConbinCardDecoration(Context context, float width, float space, int spanSize, @ColorInt int linecolor) {
        // Both sizes are truncated to whole pixels, as in the other constructor.
        this.lineWidth = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.getResources().getDisplayMetrics());
        this.mSpace = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, space, context.getResources().getDisplayMetrics());
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(linecolor);
        mPaint.setStyle(Paint.Style.FILL);
        // This must equal the layout manager's span count, or the column worked out by position
        // modulo this value will not match the cell's real column.
        mSpanCount = spanSize;
    }


    /**
     * Runs before the children are drawn, so the bars sit beneath item content; each attached
     * child picks its sides by its layout position, not by its child index.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = layoutParams.getViewLayoutPosition();

            // Index 0 is left, 1 top, 2 right, 3 bottom; getItemOffsets reads the same order.
            boolean[] itemSidesIsHaveOffsets = getItemSidesIsHaveOffsets(position);

            if (itemSidesIsHaveOffsets[0]) {   //左侧画竖线
                drawChildLeftVertical(child, c, parent);
            }
            if (itemSidesIsHaveOffsets[1]) {  //上侧画横线
                drawChildTopHorizontal(child, c, parent);
            }
            if (itemSidesIsHaveOffsets[2]) {  //右侧画竖线
                drawChildRightVertical(child, c, parent);
            }
            if (itemSidesIsHaveOffsets[3]) {   //下侧画横线
                drawChildBottomHorizontal(child, c, parent);
            }

        }


    }


    /**
     * Bar of height lineWidth starting just below the child's bottom margin, reaching lineWidth
     * past the left and right margins so it meets the vertical bars at the corners; getItemOffsets
     * reserves no bottom space for it.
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
     * Subtracting lineWidth from both edges moves the bar from [top, top + lineWidth] to [top -
     * lineWidth, top], so it lies above the margin box instead of over it.
     */
    private void drawChildTopHorizontal(View view, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int left = view.getLeft() - layoutParams.leftMargin - lineWidth;
        int right = view.getRight() + layoutParams.rightMargin + lineWidth;
        int top = view.getTop() - layoutParams.topMargin;
        int bottom = top + lineWidth;
        c.drawRect(left, top - lineWidth, right, bottom - lineWidth, mPaint);
    }

    /**
     * Bar of width lineWidth whose right edge is the child's left margin edge; it overhangs the
     * top and bottom margins by lineWidth.
     */
    private void drawChildLeftVertical(View view, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int top = view.getTop() - layoutParams.topMargin - lineWidth;
        int bottom = view.getBottom() + layoutParams.bottomMargin + lineWidth;
        int right = view.getLeft() - layoutParams.leftMargin;
        int left = right - lineWidth;
        c.drawRect(left, top, right, bottom, mPaint);
    }

    /**
     * Mirror of the left bar: its left edge is the child's right margin edge.
     */
    private void drawChildRightVertical(View view, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int top = view.getTop() - layoutParams.topMargin - lineWidth;
        int bottom = view.getBottom() + layoutParams.bottomMargin + lineWidth;
        int left = view.getRight() + layoutParams.rightMargin;
        int right = left + lineWidth;
        c.drawRect(left, top, right, bottom, mPaint);
    }

    /**
     * Only left and right are computed; top and bottom always end up 0, and a side gets an offset
     * only when getItemSidesIsHaveOffsets marks it for a line.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        boolean[] itemSidesIsHaveOffsets = getItemSidesIsHaveOffsets(position);

        //判断每个item 左右两侧的偏移量

        int right = 0;
        int top = 0;
        int left = 0;


        if (mSpanCount == 2) {
            // Even positions form the left column; position 0 has no side lines and gets 0 on both
            // sides, e.g. with lineWidth 4 position 2 gets left 2 and right 0, while position 1 or
            // 3 gets left 0 and right 2.
            if (position % 2 == 0) {//左
                top = 0;
                if (itemSidesIsHaveOffsets[0]) {
                    left = lineWidth / 2;
                } else {
                    left = 0;
                }
                if (itemSidesIsHaveOffsets[2]) {
                    right = lineWidth;
                } else {
                    right = 0;
                }
            } else {//右
                top = 0;
                if (itemSidesIsHaveOffsets[0]) {
                    left = lineWidth;
                } else {
                    left = 0;
                }
                if (itemSidesIsHaveOffsets[2]) {
                    right = lineWidth / 2;
                } else {
                    right = 0;
                }
            }
        } else if (mSpanCount == 3) {

            // Every position but 0 has both side lines, so the first column gets mSpace / 2 left
            // and lineWidth right, the middle column lineWidth on both sides, and the last column
            // lineWidth / 2 on both; e.g. mSpace 10 and lineWidth 4 give 5|4, 4|4 and 2|2 pixels.
            if (position % 3 == 0) {
                top = 0;
                if (itemSidesIsHaveOffsets[0]) {
                    left = mSpace / 2;
                } else {
                    left = 0;
                }
                if (itemSidesIsHaveOffsets[2]) {
                    right = lineWidth;
                } else {
                    right = 0;
                }
            }
            if (position % 3 == 1) {
                top = 0;
                if (itemSidesIsHaveOffsets[0]) {
                    left = lineWidth;
                } else {
                    left = 0;
                }
                if (itemSidesIsHaveOffsets[2]) {
                    right = lineWidth;
                } else {
                    right = 0;
                }
            }
            if (position % 3 == 2) {
                top = 0;
                if (itemSidesIsHaveOffsets[0]) {
                    left = lineWidth / 2;
                } else {
                    left = 0;
                }
                if (itemSidesIsHaveOffsets[2]) {
                    right = lineWidth / 2;
                } else {
                    right = 0;
                }
            }
        } else {
            // Any other span count reserves no space.
            top = 0;
            left = 0;
            right = 0;
        }

        outRect.set(left, top, right, 0);
    }

    /**
     * 判断每个item 要画的线条是哪几侧（左、上、右、下）
     */
    private boolean[] getItemSidesIsHaveOffsets(int position) {
        // Position 0 returns with only the bottom side set, for any span count, including those
        // that otherwise get no lines.
        boolean[] sides = {false, false, false, false};
        if (position == 0) {
            sides[3] = true;
            return sides;
        }


        //判断要画线的位置  注意第一个的时候 position%2 或者position%3 都是为0 所以要特殊画下
        if (mSpanCount == 2) {
            // Even positions get left and bottom lines, odd positions right and bottom.
            switch (position % 2) {
                case 0://左
                    sides[0] = true;
                    sides[3] = true;
                    break;
                case 1://右
                    sides[2] = true;
                    sides[3] = true;
                    break;
            }
        } else if (mSpanCount == 3) {

            // All three columns get the same sides: left, right and bottom.
            switch (position % 3) {
                case 0:
                    sides[0] = true;
                    sides[2] = true;
                    sides[3] = true;
                    break;
                case 1:
                    sides[0] = true;
                    sides[2] = true;
                    sides[3] = true;
                    break;
                case 2:
                    sides[0] = true;
                    sides[2] = true;
                    sides[3] = true;
                    break;
            }
        }
        return sides;
    }
}
