/*
 * Butter Knife binding. After the base class binds its views, it looks up the title bar and
 * loading view in the inflated layout and assigns them to the fragment. unbind clears both fields,
 * then the base's bindings.
 */
package com.fenbemex.inovel.leon.ui.main.recharge;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment_ViewBinding;

public class RechargeFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private RechargeFragment target;

  @UiThread
  public RechargeFragment_ViewBinding(RechargeFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no view with this id exists or if it has the wrong type, so a missing view fails
    // at bind time, not on first use.
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.recharge_title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
  }

  @Override
  public void unbind() {
    RechargeFragment target = this.target;
    // target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mLoadingView = null;

    super.unbind();
  }
}
