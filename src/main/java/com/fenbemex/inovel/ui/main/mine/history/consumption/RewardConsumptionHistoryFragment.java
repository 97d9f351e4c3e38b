/*
 * Shows the user's paged reward records in a pull-to-refresh list. It uses the same layout and
 * presenter type as the consumption tab but calls getRewardHistory. The first load, each refresh
 * and load-more request offsets 0, 0 and the current row count. Answers come back through setData,
 * which replaces or appends rows, or through showError.
 */
package com.fenbemex.inovel.ui.main.mine.history.consumption;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.RewardHistoryListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.data.models.Reward_DataModel;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;

import java.util.List;

import javax.inject.Inject;

public class RewardConsumptionHistoryFragment extends BasePullRecyclerFragment implements ConsumptionHistoryView<List<Reward_DataModel>> {

    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;
    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;

    @Inject RewardHistoryListAdapter mAdapter;
    @Inject ConsumptionPresenter mPresenter;

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        // Attaches here so the presenter can deliver results to this fragment before the first
        // request in initData.
        mPresenter.attachView(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        mLoadingView.show();
        // The spinner shown just above is hidden again by whichever callback answers this request.
        mPresenter.getRewardHistory(0);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_consumption_history_layout;
    }

    @Override
    protected void initView(PullRecyclerView pullRecyclerView) {
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pullRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        mPresenter.getRewardHistory(0);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // For example, with 20 reward rows already shown the next request asks from offset 20.
        mPresenter.getRewardHistory(mAdapter.getItemCount());
    }

    @Override
    public void showError() {
        mLoadingView.hide();
        mEmptyView.show();
    }

    @Override
    public void setData(List<Reward_DataModel> dataModels, boolean isRefresh) {
        // With isRefresh true, clear runs first, so a refresh that returns 0 rows leaves the count
        // at 0 and shows the empty view.
        mLoadingView.hide();
        if(isRefresh){
            mAdapter.clear();
        }
        mAdapter.addAll(dataModels);
        if(mAdapter.getItemCount() == 0){
            mEmptyView.show();
            // Ends loading and reports that nothing more is available, passing an empty message.
            mPullRecyclerView.finishLoad(true, false, "");
        }else{
            // For example, a page of 7 rows disables further load-more, and a page of 20 allows
            // it.
            mEmptyView.hide();
            // only a full page of 20 items means more may follow
            mPullRecyclerView.finishLoad(false, !(dataModels.size() < 20));
        }
    }

}
