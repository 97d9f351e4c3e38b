/*
 * Shows the user's recharge history as a pull-to-refresh list backed by MinePresenter. Injection
 * attaches the fragment to the presenter as its view. initData then shows the loading view and
 * asks the presenter for the history, and pull-to-refresh repeats that request. The presenter
 * replies through setData or showError, which hide the loading view, call finishLoad and choose
 * between the list and the empty view.
 */
package com.fenbemex.inovel.leon.ui.main.mine;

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
import com.fenbemex.inovel.module.mine.model.RechargeHistory_DataModel;

import java.util.List;

import javax.inject.Inject;

public class RechargeHistoryFragment extends BasePullRecyclerFragment
    implements MineContract.View<List<RechargeHistory_DataModel>> {
  @BindView(R.id.title_bar)
  PTitleBarView mPTitleBarView;
  @BindView(R.id.base_loading)
  PLoadingView mLoadingView;
  @BindView(R.id.base_empty)
  PEmptyView mEmptyView;
  @Inject
  MinePresenter mPresenter;
  @Inject
  RechargeListAdapter mAdapter;

  @Override
  public int getCreateViewLayoutId() {
    return R.layout.fragment_consumption_history_layout;
  }

  @Override
  protected void injectorCompontent() {
    getFragmentComponent().inject(this);
    // attachView must follow inject, because mPresenter stays null until the component fills it.
    mPresenter.attachView(this);
  }

  @Override
  protected void initView(PullRecyclerView recyclerView) {
    initTitleBar();

    recyclerView.addItemDecoration(
        new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(mAdapter);
    recyclerView.setPullRefreshEnable(true);
    recyclerView.setPullLoadEnable(true);
  }

  private void initTitleBar() {
    mPTitleBarView.setVisibility(View.VISIBLE);
    mPTitleBarView.setPageTitle(
        ResUtil.getString(this.getContext(), R.string.tip_p_mine_bottom_recharge_history));
    mPTitleBarView.setTitleBar(this);
    mPTitleBarView.setPageLeftBackDrawable(this.getContext(), -1);
  }

  @Override
  public void initListener() {

  }

  @Override
  public void initData() {
    mLoadingView.show();
    mPresenter.getRechargeHistory();
  }

  @Override
  protected void onRefresh(final RecyclerView recyclerView) {
    mPresenter.getRechargeHistory();
  }

  @Override
  protected void onLoadMore(final RecyclerView recyclerView) {

  }

  @Override
  public void showError() {
    mLoadingView.hide();
    // finishLoad is called on both the error path and the success path, so every presenter reply,
    // whether to initData or to onRefresh, reaches the pull list the same way.
    mPullRecyclerView.finishLoad(false, false, "");
    mEmptyView.setEmptyVisibility(View.VISIBLE);
  }

  @Override
  public void setData(List<RechargeHistory_DataModel> data) {
    mLoadingView.hide();
    mPullRecyclerView.finishLoad(false, false, "");

    // An empty reply shows the empty view and leaves the adapter's current rows as they are. A
    // non-empty reply replaces every row, so a refresh that returns three records leaves exactly
    // three rows rather than the old rows plus three.
    if (data.size() == 0) {
      mEmptyView.setEmptyVisibility(View.VISIBLE);
    } else {
      mEmptyView.setEmptyVisibility(View.GONE);
      mAdapter.clear();
      mAdapter.addAll(data);
    }
  }

  @Override
  public void onTitleLeftTipPressed() {
    finishFragment();
  }
}
