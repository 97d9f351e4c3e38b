package com.fenbemex.inovel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 描述： 加载中view. A spinner over the page; hidden until show() is called, and while shown it
 * keeps taps away from the page below.
 */
public class PLoadingView extends FrameLayout {

    public PLoadingView(Context context) {
        super(context);
        onInitialize(context);
    }

    public PLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitialize(context);
    }

    public PLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        onInitialize(context);
    }

    private void onInitialize(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
        setVisibility(View.GONE);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
