/*
 * Screen that lists the rewards given to one novel, with a billboard header above a
 * pull-to-refresh list. start puts the novel id in the intent, and the injected RewardPresenter
 * reads it in initData, loads the data and calls back through setRewardList and setBillboardList.
 * Pages are fetched 20 at a time. The title bar's right button asks the presenter to start a
 * reward, which leads either to login or to the reward dialog.
 */
package com.fenbemex.inovel.ui.main.book.reward;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ap.base.g.ResUtil;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.RewardListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.data.models.Reward_DataModel;
import com.fenbemex.inovel.ui.dialog.RewardDialog;
import com.fenbemex.inovel.ui.login.LoginActivity;

import java.util.List;

import javax.inject.Inject;

public class RewardHistoryActivity extends BasePullRecyclerActivity
    implements RewardView<Reward_DataModel> {

  @Inject RewardListAdapter mAdapter;
  @Inject RewardPresenter mPresenter;

  RewardHeader mHeader;

  public static void start(Context context, String novelId) {

    Intent in = new Intent(context, RewardHistoryActivity.class);
    in.putExtra("novel_id", novelId);
    context.startActivity(in);
  }

  @Override protected void injectorCompontent() {
    getActivityComponent().inject(this);
    // Attaching right after injection gives the presenter its view for every later request and
    // callback.
    mPresenter.attachView(this);
  }

  @Override protected int getLayoutResID() {
    return R.layout.activity_reward_layout;
  }

  @Override protected void initTitleBar() {
    mPTitleBarView.setVisibility(View.VISIBLE);
    mPTitleBarView.setTitleBar(this);
    mPTitleBarView.setPageTitle(
        ResUtil.getString(this, R.string.reward_history));
    mPTitleBarView.setPageLeftBackDrawable(this, -1);
    mPTitleBarView.setPageRightBtn(this,-1,"打赏");
    mPTitleBarView.setPageRightBtnColor(getResources().getColor(R.color.accent));
  }

  @Override protected void initPullRecyclerView(PullRecyclerView pullRecyclerView) {
    mHeader = new RewardHeader(this);
    // True makes the header show its title card each time it is bound.
    mHeader.setTitleShow(true);
    pullRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    pullRecyclerView.setAdapter(mAdapter);
    pullRecyclerView.setHeaderView(mHeader);
  }

  @Override public void initData() {
    mPLoadingView.show();
    mPresenter.initData(getIntent());
  }

  @Override public void initListener() {

  }

  @Override protected void onRefresh(RecyclerView rv) {
    mPresenter.getRewardList(0, 20);
  }

  @Override protected void onLoadMore(RecyclerView rv) {
    // The next offset is the number of rows already held, so after two full pages of 20 this asks
    // for offset 40.
    mPresenter.getRewardList(mAdapter.getItemCount(), 20);
  }

  @Override public void showError() {
    mPLoadingView.hide();
    mPEmptyView.show();
    mPullRecyclerView.finishLoad(true, false, "");
  }

  /**
   * isFresh is true when the request used offset 0. A fresh result clears the old rows, and an
   * empty fresh result shows the no-records message and stops there. Otherwise finishLoad gets
   * true only when exactly 20 rows came back, which is the page size onRefresh and onLoadMore ask
   * for, so a short page of 7 rows passes false.
   */
  @Override public void setRewardList(List<Reward_DataModel> modelList, boolean isFresh) {
    mPLoadingView.hide();
    if (isFresh) {
      mAdapter.clear();

      if (modelList.size() == 0) {
        mPullRecyclerView.finishLoad(true, false,
            ResUtil.getString(this, R.string.reward_history_no));
        return;
      }
    }
    mAdapter.addAll(modelList);
    mPullRecyclerView.finishLoad(false, modelList.size() == 20);
  }

  @Override public void setBillboardList(List<Reward_DataModel> modelList) {
    // Billboard rows bypass the list adapter and go straight to the header view.
    mHeader.onBindView(modelList);
  }

  @Override public void toLogin() {
    startActivity(LoginActivity.class);
  }

  @Override public void showRewardDialog(String novelID) {
   RewardDialog.creat().show(novelID, getSupportFragmentManager());
  }

  @Override public void onTitleLeftTipPressed() {
    finish();
  }

  @Override public void onTitleRightTipPressed() {
    mPresenter.reward();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    mPresenter.detachView();
    System.gc();
  }
}
