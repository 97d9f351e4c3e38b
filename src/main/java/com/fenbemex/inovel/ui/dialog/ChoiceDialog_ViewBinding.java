/*
 * Wires ChoiceDialog's three buttons to its onClick method. The constructor finds the gallery,
 * camera and cancel views in the inflated layout and throws if any is absent. It gives each one a
 * debouncing listener that forwards the clicked view. unbind removes those listeners once and
 * refuses a second call.
 */
package com.fenbemex.inovel.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class ChoiceDialog_ViewBinding implements Unbinder {
  /**
   * Set until the first unbind; a null value here means the bindings were already cleared.
   */
  private ChoiceDialog target;
  
  private View view2131690414;
  
  private View view2131690415;
  
  private View view2131690416;
  
  @UiThread
  public ChoiceDialog_ViewBinding(final ChoiceDialog target, View view) {
    this.target = target;
    // Only click handlers are bound because ChoiceDialog has no @BindView fields; the three view
    // fields are kept so that unbind can reach these views.
    View view1 = Utils.findRequiredView(view, R.id.dialog_gallery, "method 'onClick'");
    this.view2131690414 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    View view2 = Utils.findRequiredView(view, R.id.dialog_camera, "method 'onClick'");
    this.view2131690415 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    View view3 = Utils.findRequiredView(view, R.id.dialog_cancel, "method 'onClick'");
    this.view2131690416 = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    // No dialog fields are cleared here, since the constructor assigns none; unbind only detaches
    // the listeners and drops the stored views.
    if (this.target != null) {
      this.target = null;
      this.view2131690414.setOnClickListener(null);
      this.view2131690414 = null;
      this.view2131690415.setOnClickListener(null);
      this.view2131690415 = null;
      this.view2131690416.setOnClickListener(null);
      this.view2131690416 = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
