/*
 * Assigns GridItemHolder's cover and title fields from views found by id in a source view, and
 * sets them back to null in unbind. The single-argument constructor uses the holder as its own
 * source view.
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

public class GridItemHolder_ViewBinding implements Unbinder {
  private GridItemHolder target;

  @UiThread
  public GridItemHolder_ViewBinding(GridItemHolder target) {
    this(target, target);
  }

  @UiThread
  public GridItemHolder_ViewBinding(GridItemHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes findRequiredViewAsType throw.
    target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridItemHolder target = this.target;
    // Because target is set to null before the fields are cleared, calling unbind twice throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookIcon = null;
    target.mTitle = null;
  }
}
