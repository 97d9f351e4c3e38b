/*
 * Connects StoreItemHolder's icon, title and introduction fields to the views with matching ids,
 * and releases them in unbind. It uses the same three ids as the search holder binding, so both
 * item layouts must declare book_icon, book_title and book_introduction.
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

public class StoreItemHolder_ViewBinding implements Unbinder {
  private StoreItemHolder target;

  @UiThread
  public StoreItemHolder_ViewBinding(StoreItemHolder target) {
    // Passing the holder as both target and source means the lookups run inside the holder's own
    // view tree.
    this(target, target);
  }

  @UiThread
  public StoreItemHolder_ViewBinding(StoreItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a different view type there.
    target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mTitle'", TextView.class);
    target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.book_introduction, "field 'mIntroduction'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StoreItemHolder target = this.target;
    // A second call finds target already null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookIcon = null;
    target.mTitle = null;
    target.mIntroduction = null;
  }
}
