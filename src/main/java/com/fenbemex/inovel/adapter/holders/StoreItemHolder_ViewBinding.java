package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

/**
 * Connects StoreItemHolder's four view fields to child views found by id, and nulls them in
 * unbind. The one-argument constructor passes the holder as both target and source, so the holder
 * must itself be a View.
 */
public class StoreItemHolder_ViewBinding implements Unbinder {
  private StoreItemHolder target;

  @UiThread
  public StoreItemHolder_ViewBinding(StoreItemHolder target) {
    this(target, target);
  }

  @UiThread
  public StoreItemHolder_ViewBinding(StoreItemHolder target, View source) {
    this.target = target;

    // Each lookup casts to the declared type and throws, naming the field, if the id is absent or
    // the type differs.
    target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mTitle'", TextView.class);
    target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.book_introduction, "field 'mIntroduction'", TextView.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreItemHolder target = this.target;
    // target is nulled before the fields, so any later unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookIcon = null;
    target.mTitle = null;
    target.mIntroduction = null;
    target.mAuthor = null;
  }
}
