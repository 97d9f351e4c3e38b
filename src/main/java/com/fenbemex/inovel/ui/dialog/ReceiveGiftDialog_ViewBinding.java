/*
 * Butter Knife binding for ReceiveGiftDialog that attaches a debounced click listener to the iv
 * view and removes it again on unbind.
 */
package com.fenbemex.inovel.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class ReceiveGiftDialog_ViewBinding implements Unbinder {
  private ReceiveGiftDialog target;

  private View view2131689991;

  @UiThread
  public ReceiveGiftDialog_ViewBinding(final ReceiveGiftDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv, "method 'onClick'");
    view2131689991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view argument is dropped because ReceiveGiftDialog.onClick takes no parameters.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveGiftDialog target = this.target;
    // Unbinding twice throws, because the first call sets target to null; the listener is then
    // cleared so the view stops referencing the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131689991.setOnClickListener(null);
    view2131689991 = null;
  }
}
