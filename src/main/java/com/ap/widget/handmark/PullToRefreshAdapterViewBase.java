/*
 * Wraps a scrolling list in swipe-to-refresh, adding a call that ends the refresh.
 */
package com.ap.widget.handmark;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Pull-to-refresh container around a list; onRefreshComplete() ends a running refresh.
 */
public class PullToRefreshAdapterViewBase extends SwipeRefreshLayout {

    public PullToRefreshAdapterViewBase(Context context) {
        super(context);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onRefreshComplete() {
        // Turning refreshing off hides the spinner, whether the refresh began by a pull or from
        // code.
        setRefreshing(false);
    }
}
