/*
 * Binds VipDialog's recycler view and close icon from the inflated layout and attaches debounced
 * click listeners. The close icon calls onClose, and the buy view calls onClickJoin with the
 * clicked view. unbind clears the fields, detaches both listeners and throws if called twice.
 */
package com.fenbemex.inovel.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class VipDialog_ViewBinding implements Unbinder {
  private VipDialog target;

  private View closeView;

  private View tvBuyView;

  @UiThread
  public VipDialog_ViewBinding(VipDialog target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rlview, "field 'mRecycleView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onClose'");
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClose();
      }
    });
    // The buy view has no field on the dialog; only its reference is kept here so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClickJoin'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickJoin(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDialog target = this.target;
    // target is cleared by the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mClose = null;

    closeView.setOnClickListener(null);
    closeView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
