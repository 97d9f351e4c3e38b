/*
 * Binds RewardDialog's views from a root view. It assigns the recycler view and ok button fields
 * and wires the ok and close views to onClickButton and onClick through debouncing click
 * listeners. unbind undoes all of this and may run only once.
 */
package com.fenbemex.inovel.leon.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class RewardDialog_ViewBinding implements Unbinder {
  private RewardDialog target;

  private View view2131624284;

  private View view2131624280;

  @UiThread
  public RewardDialog_ViewBinding(final RewardDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // R.id.ok is both a field and a click target, so it is looked up once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.ok, "field 'mOkButton' and method 'onClickButton'");
    target.mOkButton = Utils.castView(view, R.id.ok, "field 'mOkButton'", TextView.class);
    view2131624284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // The close view is only a click target, so no dialog field is set for it.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view2131624280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mOkButton = null;

    view2131624284.setOnClickListener(null);
    view2131624284 = null;
    view2131624280.setOnClickListener(null);
    view2131624280 = null;
  }
}
