/*
 * Fills SpeciaCardItemHolder's cover, title and description fields from child views found by id,
 * and clears them in unbind. The single-argument constructor searches the holder itself.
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

public class SpeciaCardItemHolder_ViewBinding implements Unbinder {
  private SpeciaCardItemHolder target;

  @UiThread
  public SpeciaCardItemHolder_ViewBinding(SpeciaCardItemHolder target) {
    this(target, target);
  }

  @UiThread
  public SpeciaCardItemHolder_ViewBinding(SpeciaCardItemHolder target, View source) {
    this.target = target;

    // Required lookups throw when an id is missing or the view has another class, quoting the
    // field description.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover1, "field 'mCover'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.topic_title_1, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.topic_summary_1, "field 'mDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeciaCardItemHolder target = this.target;
    // unbind runs once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mTitle = null;
    target.mDescription = null;
  }
}
