/*
 * Looks up the activity's edit widget by its id, stores it in the activity's field, and clears
 * that field again on unbind.
 */
package com.fenbemex.inovel.ui.main.mine.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.widgets.CustomEditView;

public class ModifyNameActivity_ViewBinding implements Unbinder {
  private ModifyNameActivity target;

  @UiThread
  public ModifyNameActivity_ViewBinding(ModifyNameActivity target) {
    // The window's decor view is the search root, so the layout must already be set when this runs
    // or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNameActivity_ViewBinding(ModifyNameActivity target, View source) {
    this.target = target;

    target.mCustomEditView = Utils.findRequiredViewAsType(source, R.id.modify_info_edit, "field 'mCustomEditView'", CustomEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNameActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomEditView = null;
  }
}
