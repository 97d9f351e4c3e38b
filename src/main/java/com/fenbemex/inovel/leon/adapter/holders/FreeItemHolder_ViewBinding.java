/*
 * Connects FreeItemHolder's four view fields to views looked up by id inside a source view, and
 * releases them again in unbind. The one-argument constructor searches the holder itself, which
 * must therefore be a View.
 */
package com.fenbemex.inovel.leon.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class FreeItemHolder_ViewBinding implements Unbinder {
  private FreeItemHolder target;

  @UiThread
  public FreeItemHolder_ViewBinding(FreeItemHolder target) {
    this(target, target);
  }

  @UiThread
  public FreeItemHolder_ViewBinding(FreeItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has the wrong class, so the
    // layout must contain all four ids with matching widget types.
    target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.free_time, "field 'mTime'", TextView.class);
    target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.book_introduction, "field 'mIntroduction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeItemHolder target = this.target;
    // target is nulled before the fields, so a second unbind call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookIcon = null;
    target.mTitle = null;
    target.mTime = null;
    target.mIntroduction = null;
  }
}
