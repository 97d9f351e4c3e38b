/*
 * Assigns SpeciaItemHolder's cover, title and description fields from child views looked up by id,
 * and clears them again in unbind. The one-argument constructor uses the holder itself as the
 * search root, so the holder must be a View.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class SpeciaItemHolder_ViewBinding implements Unbinder {
  private SpeciaItemHolder target;

  @UiThread
  public SpeciaItemHolder_ViewBinding(SpeciaItemHolder target) {
    this(target, target);
  }

  @UiThread
  public SpeciaItemHolder_ViewBinding(SpeciaItemHolder target, View source) {
    this.target = target;

    // An absent id or a view of the wrong class makes the lookup throw with the quoted field
    // description.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeciaItemHolder target = this.target;
    // The null check makes a second unbind fail loudly instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mTitle = null;
    target.mDescription = null;
  }
}
