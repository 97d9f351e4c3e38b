/*
 * ButterKnife binding for RuleInfoView: the constructor looks up down_rule_content in the source
 * view and assigns it to mContent, and unbind clears that field along with the stored target.
 */
package com.fenbemex.inovel.read.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class RuleInfoView_ViewBinding implements Unbinder {
  private RuleInfoView target;

  @UiThread
  public RuleInfoView_ViewBinding(RuleInfoView target) {
    this(target, target);
  }

  @UiThread
  public RuleInfoView_ViewBinding(RuleInfoView target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.down_rule_content, "field 'mContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleInfoView target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
  }
}
