/*
 * Connects a RollingCardHolder to its card views. The constructor looks up each required child of
 * the source view by id, checks it against the field's type and stores it on the holder. unbind
 * nulls those fields and clears target, so it can be called only once; a second call throws
 * IllegalStateException.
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

public class RollingCardHolder_ViewBinding implements Unbinder {
  private RollingCardHolder target;

  @UiThread
  public RollingCardHolder_ViewBinding(RollingCardHolder target) {
    // The holder is its own root view here, so these ids must exist inside it.
    this(target, target);
  }

  @UiThread
  public RollingCardHolder_ViewBinding(RollingCardHolder target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not of the requested type.
    target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
    target.mBookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mBookTitle'", TextView.class);
    target.mBookType = Utils.findRequiredViewAsType(source, R.id.book_type, "field 'mBookType'", TextView.class);
    target.mBookIntroduction = Utils.findRequiredViewAsType(source, R.id.book_introduction, "field 'mBookIntroduction'", TextView.class);
    target.mBookScore = Utils.findRequiredViewAsType(source, R.id.book_score, "field 'mBookScore'", TextView.class);
    target.mReadTag = Utils.findRequiredViewAsType(source, R.id.iv_read_tag, "field 'mReadTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    final RollingCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a second unbind stops at the null check.
    this.target = null;

    target.mBookIcon = null;
    target.mBookTitle = null;
    target.mBookType = null;
    target.mBookIntroduction = null;
    target.mBookScore = null;
    target.mReadTag = null;
  }
}
