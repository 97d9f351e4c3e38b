/*
 * Stacks a PWebView and a thin horizontal ProgressBar inside one FrameLayout. Both constructors
 * run onInitialize, which creates the two children and gives the web view a reference to the bar
 * through its mProgressBar field. reLoadView makes both views visible again and empties the bar.
 */
package com.fenbemex.inovel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 描述： PWebView with a thin progress line along its top edge.
 */
public class PbWebView extends FrameLayout {

    public PWebView pWebView;
    private ProgressBar mProgressBar;

    public PbWebView(Context context) {
        super(context);
        onInitialize(context);
    }

    public PbWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitialize(context);
    }

    private void onInitialize(Context context) {
        pWebView = new PWebView(context);
        addView(pWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // With a maximum of 100, progress values are read as percentages.
        mProgressBar.setMax(100);
        // The bar is 2 dp tall, rounded to the nearest pixel. At density 3.0, 2*3+0.5 = 6.5, which
        // truncates to 6 px. At 1.5, 3+0.5 = 3.5, which gives 3 px.
        int height = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
        // It is added after the web view, so FrameLayout draws it on top. With the default gravity
        // it sits along the top edge.
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        pWebView.mProgressBar = mProgressBar;
    }

    /**
     * Puts the view back into its loading state before the page is loaded again.
     */
    public void reLoadView() {
        pWebView.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(0);
        mProgressBar.setVisibility(View.VISIBLE);
    }
}
