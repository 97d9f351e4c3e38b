/*
 * Assigns BaseFragment's loading and empty views from the inflated root with optional lookups, so
 * either field stays null when its id is missing. unbind nulls both, and a second unbind throws.
 */
package com.fenbemex.inovel.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // An optional lookup still fails if a view with the id exists but is not of the stated class.
    target.mPLoadingView = Utils.findOptionalViewAsType(source, R.id.base_loading, "field 'mPLoadingView'", PLoadingView.class);
    target.mPEmptyView = Utils.findOptionalViewAsType(source, R.id.base_empty, "field 'mPEmptyView'", PEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPLoadingView = null;
    target.mPEmptyView = null;
  }
}
