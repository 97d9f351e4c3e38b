/*
 * Binds the title bar, loading view and empty view of a RechargeHistoryFragment by their ids,
 * after the superclass constructor has done its own binding on the same source view, and clears
 * those fields again on unbind.
 */
package com.fenbemex.inovel.leon.ui.main.mine;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PEmptyView;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment_ViewBinding;

public class RechargeHistoryFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private RechargeHistoryFragment target;

  @UiThread
  public RechargeHistoryFragment_ViewBinding(RechargeHistoryFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
  }

  @Override
  public void unbind() {
    RechargeHistoryFragment target = this.target;
    // target acts as the bound flag, so a second unbind throws. The three fields are cleared
    // before super.unbind runs, so this class's state is released first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPTitleBarView = null;
    target.mLoadingView = null;
    target.mEmptyView = null;

    super.unbind();
  }
}
