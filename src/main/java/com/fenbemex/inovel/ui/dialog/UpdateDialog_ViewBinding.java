/*
 * Binds UpdateDialog's views from an inflated layout and wires its clicks, then releases them on
 * unbind. The constructor finds each required view by id, casts it to its field's type and assigns
 * it. It attaches debounced listeners on the close and confirm views that forward to
 * UpdateDialog.onClick. unbind nulls the fields and detaches those listeners, and may run only
 * once.
 */
package com.fenbemex.inovel.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View closeView;

  private View confirmBtnView;

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.update_content, "field 'mContent'", TextView.class);
    // One local is reused for both clickable views; each is also kept in its own field so unbind
    // can detach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'mCloseView' and method 'onClick'");
    target.mCloseView = Utils.castView(view, R.id.close, "field 'mCloseView'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mPercent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'mPercent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmButton' and method 'onClick'");
    target.mConfirmButton = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmButton'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialog target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mCloseView = null;
    target.mPercent = null;
    target.mConfirmButton = null;
    target.mProgressBar = null;

    // Removing the listeners stops the views from holding references back to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
