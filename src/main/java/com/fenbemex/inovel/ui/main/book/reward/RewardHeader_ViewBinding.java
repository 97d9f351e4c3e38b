/*
 * Butter Knife binding for RewardHeader: the constructor finds the recycler view and title card in
 * source by id and assigns them to the target's fields, and unbind clears those fields. The
 * one-argument constructor searches the header itself.
 */
package com.fenbemex.inovel.ui.main.book.reward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class RewardHeader_ViewBinding implements Unbinder {
  private RewardHeader target;

  @UiThread
  public RewardHeader_ViewBinding(RewardHeader target) {
    this(target, target);
  }

  @UiThread
  public RewardHeader_ViewBinding(RewardHeader target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardHeader target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCardTitle = null;
  }
}
