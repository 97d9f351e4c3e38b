/*
 * Assigns SexLikeHolder's three view fields from child views looked up by id and nulls them in
 * unbind. The one-argument form looks the views up inside the holder itself, which works only
 * because the holder is a View.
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

public class SexLikeHolder_ViewBinding implements Unbinder {
  private SexLikeHolder target;

  @UiThread
  public SexLikeHolder_ViewBinding(SexLikeHolder target) {
    this(target, target);
  }

  @UiThread
  public SexLikeHolder_ViewBinding(SexLikeHolder target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field description, if the id is absent or the view has
    // another class.
    target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mTitle'", TextView.class);
    target.mBookAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mBookAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SexLikeHolder target = this.target;
    // A null target means unbind has already run, so the second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookIcon = null;
    target.mTitle = null;
    target.mBookAuthor = null;
  }
}
