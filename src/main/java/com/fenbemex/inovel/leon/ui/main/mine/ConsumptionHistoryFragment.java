/*
 * Lists consumption records in a pull-to-refresh list. initData shows the loading view and asks
 * MinePresenter for the history, and onRefresh sends the same request again. The answer arrives in
 * setData, which replaces every row of the injected adapter. showError hides the loading view and
 * shows the empty view. Both paths end the list's loading state with the same finishLoad call.
 */
package com.fenbemex.inovel.leon.ui.main.mine;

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
import com.fenbemex.inovel.leon.adapter.ConsumptionListAdapter;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.module.mine.model.Consumption_DataModel;

import java.util.List;

import javax.inject.Inject;

/**
 * 消费流水记录
 */

public class ConsumptionHistoryFragment extends BasePullRecyclerFragment implements MineContract.View<List<Consumption_DataModel>> {

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    /**
     * This injected instance is set on the list in initView, so it is the same adapter that
     * setData fills.
     */
    @Inject
    ConsumptionListAdapter mAdapter;
    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;
    @Inject
    MinePresenter mPresenter;
    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        mLoadingView.show();
        mPresenter.getConsumptionHistory();
    }

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        // attachView must follow inject, because mPresenter stays null until the injector has run.
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_consumption_history_layout;
    }

    @Override
    protected void initView(PullRecyclerView pullRecyclerView) {
        initTitleBar();
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pullRecyclerView.setAdapter(mAdapter);
        pullRecyclerView.setPullRefreshEnable(true);
        pullRecyclerView.setPullLoadEnable(true);
    }

    private void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setPageTitle(ResUtil.getString(getContext(), R.string.tip_p_mine_bottom_consumption_history));
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageLeftBackDrawable(getContext(), -1);
    }


    /**
     * A refresh reloads the whole history, not a page of it. setData then clears the adapter, so
     * the rows are replaced rather than appended.
     */
    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        mPresenter.getConsumptionHistory();
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {

    }

    @Override
    public void showError() {
        mLoadingView.hide();
        // The same finishLoad call is made in setData, so the list leaves its loading state
        // whether the request worked or failed.
        mPullRecyclerView.finishLoad(false, false, "");
        // The empty view is shown only on error. setData hides it again even when the list it
        // receives is empty.
        mEmptyView.setEmptyVisibility(View.VISIBLE);
    }

    @Override
    public void setData(List<Consumption_DataModel> models) {
        mLoadingView.hide();
        mEmptyView.setEmptyVisibility(View.GONE);
        // Clearing before addAll makes each answer replace the rows: a first load of 5 records
        // followed by a refresh that returns 3 leaves 3 rows.
        mAdapter.clear();
        mAdapter.addAll(models);
        mPullRecyclerView.finishLoad(false, false,"");

    }

    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }
}
