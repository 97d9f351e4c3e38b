/*
 * Butter Knife binding that looks up the loading and empty views by id in the fragment's root view
 * and assigns them to the fragment, after the base class binds its own views.
 */
package com.fenbemex.inovel.ui.main.community;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerFragment_ViewBinding;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;

public class CommunityFocusFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private CommunityFocusFragment target;

  @UiThread
  public CommunityFocusFragment_ViewBinding(CommunityFocusFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
  }

  @Override
  public void unbind() {
    CommunityFocusFragment target = this.target;
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mEmptyView = null;

    super.unbind();
  }
}
