/*
 * Shows the user's recharge history as a pull-to-refresh list. injectorCompontent builds the
 * component, injects the adapter and presenter and attaches this fragment, then initData shows the
 * loading view and requests the history. The presenter answers on the main thread through setData
 * or showError, and both hide the loading view and finish the pull state. onRefresh repeats the
 * same request, and onDestroy detaches from the presenter before the base class tears down.
 */
package com.fenbemex.inovel.leon.ui.mine;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ap.base.g.ResUtil;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PEmptyView;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.adapter.RechargeListAdapter;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.leon.injectors.compontents.DaggerDataFragmentComponent;
import com.fenbemex.inovel.module.mine.model.RechargeHistory_DataModel;

import java.util.List;

import javax.inject.Inject;

public class RechargeHistoryFragment extends BasePullRecyclerFragment
        implements MineContract.View<List<RechargeHistory_DataModel>> {

    @Inject
    RechargeListAdapter mAdapter;
    @Inject
    MinePresenter mPresenter;

    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;
    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        mLoadingView.show();
        mPresenter.getRechargeHistory();
    }

    @Override
    protected void injectorCompontent() {
        DaggerDataFragmentComponent.builder()
                .appComponent(getAppComponent()).build().inject(this);
        // attachView must follow inject, since mPresenter stays null until the component has
        // filled it.
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public int getCreateViewLayoutId() {
        // This layout must contain title_bar, base_loading and base_empty, because the view
        // binding looks all three up as required views.
        return R.layout.fragment_consumption_history_layout;
    }

    @Override
    protected void initView(PullRecyclerView view) {
        initTitleBar();
        view.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setAdapter(mAdapter);
        view.setPullRefreshEnable(true);
        view.setPullLoadEnable(true);
    }

    private void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setPageTitle(ResUtil.getString(getContext(), R.string.tip_p_mine_bottom_recharge_history));
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageLeftBackDrawable(getContext(), -1);
    }

    @Override
    protected void onRefresh(RecyclerView view) {
        // Refresh reruns the full request; the answer replaces the rows in setData rather than
        // appending to them.
        mPresenter.getRechargeHistory();
    }

    @Override
    protected void onLoadMore(RecyclerView view) {

    }

    @Override
    public void showError() {
        mLoadingView.hide();
        mPullRecyclerView.finishLoad(false, false, "");
        // The empty view also serves as the failure display, since no separate error view is
        // bound.
        mEmptyView.setEmptyVisibility(View.VISIBLE);
    }

    @Override
    public void setData(List<RechargeHistory_DataModel> list) {
        mLoadingView.hide();
        mPullRecyclerView.finishLoad(false, false, "");
        // An empty result shows the empty view but leaves the adapter's earlier rows in place; a
        // non-empty one clears the adapter and refills it with the whole list.
        if (list.size() == 0) {
            mEmptyView.setEmptyVisibility(View.VISIBLE);
        } else {
            mEmptyView.setEmptyVisibility(View.GONE);
            mAdapter.clear();
            mAdapter.addAll(list);
        }
    }

    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }
}
