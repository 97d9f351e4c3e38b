/*
 * Connects the three view fields of a FollowFansItemHolder to child views by id and nulls them on
 * unbind. A binding can be unbound only once.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class FollowFansItemHolder_ViewBinding implements Unbinder {
  private FollowFansItemHolder target;

  @UiThread
  public FollowFansItemHolder_ViewBinding(FollowFansItemHolder target) {
    // The holder serves as its own source view.
    this(target, target);
  }

  @UiThread
  public FollowFansItemHolder_ViewBinding(FollowFansItemHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has the wrong
    // class.
    target.mHeadIcon = Utils.findRequiredViewAsType(source, R.id.person_icon, "field 'mHeadIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mFollowBtn = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mFollowBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowFansItemHolder target = this.target;
    // Because target is cleared right after this check, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIcon = null;
    target.mName = null;
    target.mFollowBtn = null;
  }
}
