/*
 * Looks up the title bar, loading view and empty view in the inflated layout and assigns them to
 * the fragment, after the parent binding has bound its own views. unbind clears these fields
 * before letting the parent clear its own.
 */
package com.fenbemex.inovel.leon.ui.main.currency;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PEmptyView;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment_ViewBinding;

public class GeneralListFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private GeneralListFragment target;

  @UiThread
  public GeneralListFragment_ViewBinding(GeneralListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has another type. The quoted field name appears in
    // that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", PTitleBarView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
  }

  @Override
  public void unbind() {
    GeneralListFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLoadingView = null;
    target.mEmptyView = null;

    super.unbind();
  }
}
