/*
 * Base activity for a screen built on one PullRecyclerView. initView hooks the pull listener so
 * that pull-down and load-more call the subclass's onRefresh and onLoadMore, then passes the view
 * to initPullRecyclerView for list setup. mPullRecyclerView is dereferenced at once, so it has to
 * be bound before initView runs.
 */
package com.fenbemex.inovel.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;

/**
 * A page built around one pull_recycler_view: pull-down runs onRefresh, reaching the end runs
 * onLoadMore.
 */
public abstract class BasePullRecyclerActivity extends BaseActivity {

    protected PullRecyclerView mPullRecyclerView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The listener is set before initPullRecyclerView, so both gestures are already forwarded
        // while the subclass configures the list.
        mPullRecyclerView.setOnPullListener(new PullRecyclerView.OnPullListener() {
            @Override
            public void onRefresh(RecyclerView recyclerView) {
                BasePullRecyclerActivity.this.onRefresh(recyclerView);
            }

            @Override
            public void onLoadMore(RecyclerView recyclerView) {
                BasePullRecyclerActivity.this.onLoadMore(recyclerView);
            }
        });
        initPullRecyclerView(mPullRecyclerView);
    }

    //初始化列表
    protected abstract void initPullRecyclerView(PullRecyclerView pullRecyclerView);

    //下拉刷新
    protected abstract void onRefresh(RecyclerView recyclerView);

    //加载更多
    protected abstract void onLoadMore(RecyclerView recyclerView);

    public abstract void showError();
}
