/*
 * Binds a CateListFragment's loading and empty views from its layout after the base recycler
 * bindings, and clears them again on unbind.
 */
package com.fenbemex.inovel.ui.main.book.catalog;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseRecyclerFragment_ViewBinding;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;

public class CateListFragment_ViewBinding
  extends BaseRecyclerFragment_ViewBinding
{
  private CateListFragment target;
  
  @UiThread
  public CateListFragment_ViewBinding(CateListFragment target, View source)
  {
    super(target, source);
    this.target = target;
    // findRequiredViewAsType throws if the view is missing or of another type, so the layout must
    // contain both ids.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
  }
  
  @Override
  public void unbind()
  {
    CateListFragment target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that any later unbind fails fast instead of touching the
    // fragment again.
    this.target = null;
    target.mLoadingView = null;
    target.mEmptyView = null;
    super.unbind();
  }
}
