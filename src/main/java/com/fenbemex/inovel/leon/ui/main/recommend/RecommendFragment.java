/*
 * Subclass of BasePullRecyclerFragment that supplies every hook the base class asks of it:
 * listener and data setup, component injection, the layout id, view setup, and refresh and
 * load-more callbacks. Here each override takes no action of its own.
 */
package com.fenbemex.inovel.leon.ui.main.recommend;

import android.support.v7.widget.RecyclerView;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.base.BasePullRecyclerFragment;

public class RecommendFragment extends BasePullRecyclerFragment {

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void injectorCompontent() {

    }

    @Override
    public int getCreateViewLayoutId() {
        return 0;
    }

    @Override
    protected void initView(PullRecyclerView pCommonRecyclerView) {

    }

    @Override
    protected void onRefresh(RecyclerView refreshRecyclerView) {

    }

    @Override
    protected void onLoadMore(RecyclerView loadMoreRecyclerView) {

    }
}
