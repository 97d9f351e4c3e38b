/*
 * Assigns TabSelectItemHolder's name and cover fields from child views found by id and clears them
 * in unbind. The one-argument constructor searches inside the holder, which must therefore be a
 * View.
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

public class TabSelectItemHolder_ViewBinding implements Unbinder {
  private TabSelectItemHolder target;

  @UiThread
  public TabSelectItemHolder_ViewBinding(TabSelectItemHolder target) {
    this(target, target);
  }

  @UiThread
  public TabSelectItemHolder_ViewBinding(TabSelectItemHolder target, View source) {
    this.target = target;

    // Both lookups throw, quoting the field description, when the id is missing or the view has a
    // different class.
    target.mBookName = Utils.findRequiredViewAsType(source, R.id.tvBookName, "field 'mBookName'", TextView.class);
    target.mBookCover = Utils.findRequiredViewAsType(source, R.id.ivBookCover, "field 'mBookCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabSelectItemHolder target = this.target;
    // unbind may run only once. After target is nulled, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookName = null;
    target.mBookCover = null;
  }
}
