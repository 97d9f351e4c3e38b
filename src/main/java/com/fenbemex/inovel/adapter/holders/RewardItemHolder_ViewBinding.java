/*
 * Connects a RewardItemHolder to its row views. The constructor looks up each required child of
 * the source view by id, checks its type and assigns it to the matching holder field. unbind nulls
 * those fields; it works once, and a second call throws IllegalStateException because target has
 * already been cleared.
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

public class RewardItemHolder_ViewBinding implements Unbinder {
  private RewardItemHolder target;

  @UiThread
  public RewardItemHolder_ViewBinding(RewardItemHolder target) {
    // The holder is passed as the root view, so it must itself be a View that contains all these
    // ids.
    this(target, target);
  }

  @UiThread
  public RewardItemHolder_ViewBinding(RewardItemHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, and the quoted field
    // description appears in the message.
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", SimpleDraweeView.class);
    target.mGifIcon = Utils.findRequiredViewAsType(source, R.id.gif, "field 'mGifIcon'", ImageView.class);
    target.mAuthorIcon = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'mAuthorIcon'", ImageView.class);
    target.mVIPIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mVIPIcon'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mRewardTime = Utils.findRequiredViewAsType(source, R.id.reward_time, "field 'mRewardTime'", TextView.class);
    target.mRewardNum = Utils.findRequiredViewAsType(source, R.id.tv_reward_num, "field 'mRewardNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    final RewardItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so that any repeat call fails at the check above.
    this.target = null;

    target.mUserIcon = null;
    target.mGifIcon = null;
    target.mAuthorIcon = null;
    target.mVIPIcon = null;
    target.mUserName = null;
    target.mRewardTime = null;
    target.mRewardNum = null;
  }
}
