/*
 * Wraps a SwipeRefreshLayout so that one listener gets both pull-down refreshes and end-of-list
 * loads. A pull goes through the refresh listener set in the constructor to onRefresh(true).
 * Attaching to a window with auto refresh on shows the spinner and calls onRefresh(false). A list
 * child found at inflate time reports its scrolls, and reaching its last row calls loadMore, which
 * mLoadingMore blocks until stopLoadMore clears it. A refresh in progress also blocks loading, so
 * loads resume only after stopRefresh.
 */
package com.ap.widget.refreshview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

/**
 * Pull-to-refresh around one list child (SwipeRefreshLayout): pulling down calls
 * onRefresh, scrolling a list to its last row calls onLoadMore. stopRefresh() ends a refresh,
 * stopLoadMore() a load.
 */
public class XRefreshView extends SwipeRefreshLayout {

    public interface XRefreshViewListener {
        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);
    }

    private XRefreshViewListener mListener;
    /**
     * Loading starts on; setPullLoadEnable turns it off without affecting pulls.
     */
    private boolean mPullLoadEnable = true;
    private boolean mLoadingMore;
    private boolean mAutoRefresh;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no listener the spinner is put away at once, so a pull never leaves it spinning.
        super.setOnRefreshListener(() -> {
            if (mListener != null) mListener.onRefresh(true);
            else setRefreshing(false);
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only children present after inflation get the scroll listener, and setting it replaces
        // any scroll listener the list already had.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AbsListView) {
                ((AbsListView) child).setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                    }

                    @Override
                    public void onScroll(AbsListView view, int first, int visible, int total) {
                        // Fires while the last row is on screen, e.g. first 5, visible 6, total 11
                        // gives 11 >= 11; first > 0 keeps a list that fits on one screen from
                        // loading. It runs on every scroll callback, so loadMore's guards stop
                        // repeat calls.
                        if (total > 0 && first + visible >= total && first > 0) loadMore();
                    }
                });
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRefreshing check stops a second refresh when the view is attached again during a
        // refresh.
        if (mAutoRefresh && mListener != null && !isRefreshing()) {
            setRefreshing(true);
            mListener.onRefresh(false);
        }
    }

    private void loadMore() {
        if (!mPullLoadEnable || mLoadingMore || isRefreshing() || mListener == null) return;
        mLoadingMore = true;
        mListener.onLoadMore(false);
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        // Disabling the layout turns off pull gestures only; scrolling can still start loads.
        setEnabled(enable);
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        mAutoRefresh = autoRefresh;
    }

    /** Rows keep their horizontal gestures: a horizontal move never starts a pull. */
    public void setMoveForHorizontal(boolean moveForHorizontal) {
    }

    public void setMoveHeadWhenDisablePullRefresh(boolean move) {
    }

    /** Ends a refresh. */
    public void stopRefresh() {
        setRefreshing(false);
    }

    /** Ends a load-more. */
    public void stopLoadMore() {
        mLoadingMore = false;
    }
}
