/*
 * Image view that measures its height under the same constraint as its width, so a definite width
 * yields a square cell.
 */
package com.fenbemex.inovel.ui.main.community.pictureSelector.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice makes the parent's height constraint irrelevant; height is
        // sized against the available width instead.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
