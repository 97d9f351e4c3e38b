/*
 * Connects a RewardBillboardHolder to the views it displays. The constructor finds each required
 * child of the source view by id, checks its type and stores it on the matching holder field.
 * unbind sets those fields back to null; it can run once, after which target is null and another
 * call throws IllegalStateException.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;

public class RewardBillboardHolder_ViewBinding implements Unbinder {
  private RewardBillboardHolder target;

  @UiThread
  public RewardBillboardHolder_ViewBinding(RewardBillboardHolder target) {
    // Uses the holder as its own search root, so the holder is itself a View that contains these
    // ids.
    this(target, target);
  }

  @UiThread
  public RewardBillboardHolder_ViewBinding(RewardBillboardHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // description is used in that message.
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", SimpleDraweeView.class);
    target.mVIPIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mVIPIcon'", ImageView.class);
    target.mAhthorIcon = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'mAhthorIcon'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mRewardTime = Utils.findRequiredViewAsType(source, R.id.reward_time, "field 'mRewardTime'", TextView.class);
    target.mTvBillBoard = Utils.findRequiredViewAsType(source, R.id.tv_billboard, "field 'mTvBillBoard'", TextView.class);
    // The divider is stored as a plain View, so no type check is applied to it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    final RewardBillboardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated unbind fails at the null check
    // instead of touching the holder again.
    this.target = null;

    target.mUserIcon = null;
    target.mVIPIcon = null;
    target.mAhthorIcon = null;
    target.mUserName = null;
    target.mRewardTime = null;
    target.mTvBillBoard = null;
    target.viewLine = null;
  }
}
