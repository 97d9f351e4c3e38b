/*
 * Finds RewardItemHolder's avatar view, gift image, name and time views by id in a source view,
 * stores them in the holder, and releases them in unbind. The one-argument form searches the
 * holder itself, which makes the holder a View.
 */
package com.fenbemex.inovel.leon.adapter.holders;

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
    this(target, target);
  }

  @UiThread
  public RewardItemHolder_ViewBinding(RewardItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType checks each view's class, so user_icon must be a SimpleDraweeView and
    // not a plain ImageView, or binding throws.
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", SimpleDraweeView.class);
    target.mGifIcon = Utils.findRequiredViewAsType(source, R.id.gif, "field 'mGifIcon'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mRewardTime = Utils.findRequiredViewAsType(source, R.id.reward_time, "field 'mRewardTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardItemHolder target = this.target;
    // Because target is set to null before the fields are cleared, a repeated unbind reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserIcon = null;
    target.mGifIcon = null;
    target.mUserName = null;
    target.mRewardTime = null;
  }
}
