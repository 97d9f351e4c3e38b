/*
 * Shows the user's recharge history in a pull-to-refresh list backed by RechargeListAdapter.
 * During injection the activity attaches itself to an injected RechargePresenter. It then requests
 * rows by offset: 0 for the first load and for a refresh, and the adapter's item count for
 * load-more. The presenter answers through setData or showError, which switch between the loading
 * view, the empty view and the list, and onDestroy detaches the view.
 */
package com.fenbemex.inovel.ui.main.mine.history.recharge;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ap.base.g.ResUtil;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.RechargeListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.data.models.RechargeHistory_DataModel;

import java.util.List;

import javax.inject.Inject;

/***********************************************************
 * 功能描述：充值历史
 ***********************************************************/
public class RechargeHistoryActivity extends BasePullRecyclerActivity implements RechargeHistoryView<List<RechargeHistory_DataModel>> {

    @Inject
    RechargeListAdapter mAdapter;


    @Inject
    RechargePresenter mPresenter;

    /**
     * Starts the screen with no extras, so every launch begins again from offset 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RechargeHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        // Injection must come before attachView, because mPresenter stays null until the component
        // fills it.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mine_recharge_history_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(ResUtil.getString(this, R.string.recharge_history));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }


    @Override
    public void initListener() {

    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView mPullRecyclerView) {
        mPullRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPullRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Only the first load shows the loading view; onRefresh requests offset 0 without showing
        // it.
        mPLoadingView.show();
        mPresenter.getRechargeHistory(0);
    }


    @Override
    protected void onRefresh(RecyclerView v) {
        mPresenter.getRechargeHistory(0);
    }

    @Override
    protected void onLoadMore(RecyclerView v) {
        // The number of rows already shown is the offset of the next page: with 20 rows loaded,
        // the next request starts at 20.
        mPresenter.getRechargeHistory(mAdapter.getItemCount());
    }

    @Override
    public void showError() {
        mPLoadingView.hide();
        mPEmptyView.show();
    }

    @Override
    public void setData(List<RechargeHistory_DataModel> data, boolean isFrompage) {
        mPLoadingView.hide();
        // isFrompage true clears the adapter so the new rows replace the list; false appends them
        // below the current rows.
        if (isFrompage) {
            mAdapter.clear();
        }
        mAdapter.addAll(data);
        // Emptiness is checked after merging, so a load-more that returns no rows onto a non-empty
        // list still shows the list.
        if (mAdapter.getItemCount() == 0) {
            mPEmptyView.show();
            mPullRecyclerView.finishLoad(true, false, "");
        } else {
            mPEmptyView.hide();
            // Passes whether this page held exactly 20 rows, so a page of 7 rows passes false.
            mPullRecyclerView.finishLoad(false, data.size() == 20);
        }
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in injectorCompontent.
        mPresenter.detachView();
        System.gc();
    }
}
