/*
 * Base fragment for a page built on one PullRecyclerView. initView adds the status bar, routes
 * pull-down and load-more to the subclass's onRefresh and onLoadMore, then calls the abstract
 * initView(PullRecyclerView) for list setup. It also keeps isVisible in step with the pager hint,
 * with hide and show, and with resume. judgeChildViewVisible lets subclasses tell the cards on
 * screen that they are visible.
 */
package com.fenbemex.inovel.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.adapter.holders.BaseHolder;

/**
 * A fragment built around one pull_recycler_view: pull-down runs onRefresh, reaching the end runs
 * onLoadMore. isVisible tells whether the page is the one the user sees.
 */
public abstract class BasePullRecyclerFragment extends BaseFragment {

    protected PullRecyclerView mPullRecyclerView;
    /**
     * Set by three callbacks, each overwriting the last value: setUserVisibleHint for pager tabs,
     * onHiddenChanged for show and hide, and onResume for both.
     */
    protected boolean isVisible;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        addStatusBar();
        mPullRecyclerView.setOnPullListener(new PullRecyclerView.OnPullListener() {
            @Override
            public void onRefresh(RecyclerView recyclerView) {
                BasePullRecyclerFragment.this.onRefresh(recyclerView);
            }

            @Override
            public void onLoadMore(RecyclerView recyclerView) {
                BasePullRecyclerFragment.this.onLoadMore(recyclerView);
            }
        });
        initView(mPullRecyclerView);
    }

    //初始化列表
    protected abstract void initView(PullRecyclerView pullRecyclerView);

    //下拉刷新
    protected abstract void onRefresh(RecyclerView recyclerView);

    //加载更多
    protected abstract void onLoadMore(RecyclerView recyclerView);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both conditions must hold: a fragment that is hidden while its hint is true, or shown
        // while its hint is false, counts as not visible.
        isVisible = getUserVisibleHint() && !isHidden();
    }

    /**
     * Tells every list row that is a card (BaseView / BaseHolder) that it is on screen now.
     */
    protected void judgeChildViewVisible(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // Only rows attached to the RecyclerView right now are its children. Rows that are neither
        // BaseView nor BaseHolder are skipped, and a null list returns early.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child instanceof BaseView) {
                ((BaseView) child).judgeChildViewVisible();
            } else if (child instanceof BaseHolder) {
                ((BaseHolder) child).judgeChildViewVisible();
            }
        }
    }
}
