/*
 * Lists the user's consumption history with pull-to-refresh. The first load and every refresh ask
 * MinePresenter for the whole list, and setData replaces the adapter's rows with the result. Both
 * setData and showError hide the loading view and end the pull view's load; showError also reveals
 * the empty view, and setData hides it. The presenter is attached after injection and detached in
 * onDestroy before the superclass runs.
 */
package com.fenbemex.inovel.leon.ui.mine;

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
import com.fenbemex.inovel.leon.injectors.compontents.DaggerDataFragmentComponent;
import com.fenbemex.inovel.module.mine.model.Consumption_DataModel;

import java.util.List;

import javax.inject.Inject;

public class ConsumptionHistoryFragment extends BasePullRecyclerFragment implements MineContract.View<List<Consumption_DataModel>> {

    @Inject
    MinePresenter mPresenter;
    @Inject
    ConsumptionListAdapter mAdapter;
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;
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
        DaggerDataFragmentComponent.builder()
                .appComponent(getAppComponent())
                .build().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        // This pairs with attachView in injectorCompontent and runs before the superclass's own
        // teardown.
        mPresenter.detachView();
        super.onDestroy();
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
        // Refresh and load-more are both switched on, and onRefresh fetches the full list again.
        pullRecyclerView.setPullRefreshEnable(true);
        pullRecyclerView.setPullLoadEnable(true);
    }

    private void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setPageTitle(ResUtil.getString(getContext(), R.string.tip_p_mine_bottom_consumption_history));
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageLeftBackDrawable(getContext(), -1);
    }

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
        // Uses the same arguments as setData, so a failure finishes the pull view's load the same
        // way a success does.
        mPullRecyclerView.finishLoad(false, false, "");
        mEmptyView.setEmptyVisibility(View.VISIBLE);
    }

    @Override
    public void setData(List<Consumption_DataModel> data) {
        mLoadingView.hide();
        // Hiding the empty view here undoes an earlier showError once data arrives.
        mEmptyView.setEmptyVisibility(View.GONE);
        // Clearing before addAll makes each response replace the list instead of adding to it, so
        // a refresh that returns 3 rows after 10 leaves 3.
        mAdapter.clear();
        mAdapter.addAll(data);
        mPullRecyclerView.finishLoad(false, false,"");
    }

    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }
}
