/*
 * Shows a list of reward entries inside a header view. findView sets up a vertically stacked
 * RecyclerView backed by a BillboardAdapter, and onBindView relies on that adapter when it
 * replaces the rows and shows or hides the title card. setTitleShow must be called before
 * onBindView, because the visibility is applied only there.
 */
package com.fenbemex.inovel.ui.main.book.reward;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.BillboardAdapter;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.models.Reward_DataModel;

import java.util.List;

public class RewardHeader extends BaseView<Reward_DataModel> {

  @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
  @BindView(R.id.card_title) RelativeLayout mCardTitle;

  BillboardAdapter mAdapter;

  /**
   * Read only in onBindView; it defaults to false, so the title card stays hidden unless this is
   * set.
   */
  private boolean setTitleShow;

  public RewardHeader(Context context) {
    super(context);
  }

  public void setTitleShow(boolean setTitleShow) {
    this.setTitleShow = setTitleShow;
  }

  @Override public void initListener() {

  }

  @Override public void initData() {

  }

  @Override public void findView() {
    mRecyclerView.setFocusable(false);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mAdapter = new BillboardAdapter();
    mAdapter.setSetLineShow(true);
    mRecyclerView.setAdapter(mAdapter);
  }

  @Override public int getLayoutResId() {
    return R.layout.view_reward_billboard_header;
  }

  @Override public void onBindView(List<Reward_DataModel> t) {
    // A null or empty list keeps the previous rows rather than clearing them.
    if (t != null && t.size() > 0) {
      mAdapter.clear();
      mAdapter.addAll(t);
    }
    if (setTitleShow) mCardTitle.setVisibility(View.VISIBLE);
    else mCardTitle.setVisibility(View.GONE);
  }
}
