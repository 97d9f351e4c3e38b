/*
 * Connects the three view fields of a DownTypeItemHolder to child views of a source view by id,
 * and clears them on unbind. Each binding can be unbound only once.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class DownTypeItemHolder_ViewBinding implements Unbinder {
  private DownTypeItemHolder target;

  @UiThread
  public DownTypeItemHolder_ViewBinding(DownTypeItemHolder target) {
    // The holder is both the target and the view searched for children.
    this(target, target);
  }

  @UiThread
  public DownTypeItemHolder_ViewBinding(DownTypeItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong class; the quoted field
    // name appears in that error.
    target.mSelectLayout = Utils.findRequiredViewAsType(source, R.id.down_type_select, "field 'mSelectLayout'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.down_type_title, "field 'mTitle'", TextView.class);
    target.mWearth = Utils.findRequiredViewAsType(source, R.id.down_type_wealth, "field 'mWearth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownTypeItemHolder target = this.target;
    // target is nulled first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectLayout = null;
    target.mTitle = null;
    target.mWearth = null;
  }
}
