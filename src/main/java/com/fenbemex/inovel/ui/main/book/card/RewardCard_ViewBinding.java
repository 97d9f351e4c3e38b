/*
 * Binds RewardCard's two lists and two panels by id from a source view and routes clicks on the
 * llRewardCard view to RewardCard.onClick. unbind clears those fields and detaches the click
 * listener.
 */
package com.fenbemex.inovel.ui.main.book.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class RewardCard_ViewBinding implements Unbinder {
  private RewardCard target;

  /**
   * This is held only so that unbind can remove the click listener. It is not assigned to any
   * field of the card.
   */
  private View llRewardCardView;

  @UiThread
  public RewardCard_ViewBinding(RewardCard target) {
    this(target, target);
  }

  @UiThread
  public RewardCard_ViewBinding(final RewardCard target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.reward_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mBillBoardRecycleview = Utils
        .findRequiredViewAsType(source, R.id.reward_recycler_billboard, "field 'mBillBoardRecycleview'", RecyclerView.class);
    target.rlRewards = Utils.findRequiredViewAsType(source, R.id.reward_history, "field 'rlRewards'", RelativeLayout.class);
    target.rlNoRewards = Utils
        .findRequiredViewAsType(source, R.id.rl_no_reward, "field 'rlNoRewards'", RelativeLayout.class);
    // The click target is required even though no field stores it, so a layout without
    // llRewardCard fails here.
    view = Utils.findRequiredView(source, R.id.llRewardCard, "method 'onClick'");
    llRewardCardView = view;
    // Debouncing drops rapid repeat clicks. The clicked view is not passed on, because onClick
    // takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBillBoardRecycleview = null;
    target.rlRewards = null;
    target.rlNoRewards = null;

    // Detaching the listener drops the view's reference to the card.
    llRewardCardView.setOnClickListener(null);
    llRewardCardView = null;
  }
}
