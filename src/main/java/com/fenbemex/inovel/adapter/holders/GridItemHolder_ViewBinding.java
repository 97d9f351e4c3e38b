/*
 * Connects the three view fields of a GridItemHolder to child views by id and nulls them on
 * unbind. A binding can be unbound only once.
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

public class GridItemHolder_ViewBinding implements Unbinder {
  private GridItemHolder target;

  @UiThread
  public GridItemHolder_ViewBinding(GridItemHolder target) {
    // The holder is used as its own source view.
    this(target, target);
  }

  @UiThread
  public GridItemHolder_ViewBinding(GridItemHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view is of another
    // class.
    target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mTitle'", TextView.class);
    target.mBookReadNo = Utils.findRequiredViewAsType(source, R.id.tv_tracking_num, "field 'mBookReadNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridItemHolder target = this.target;
    // Clearing target next makes any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookIcon = null;
    target.mTitle = null;
    target.mBookReadNo = null;
  }
}
