/*
 * Assigns SearchBookInfoHolder's view fields from child views looked up by id, and clears them
 * again in unbind. The one-argument constructor passes the holder itself as the search root, which
 * compiles only because the holder is a View. Every lookup uses ButterKnife's Utils helpers, which
 * throw with the field description in the message when a required id is absent.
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

public class SearchBookInfoHolder_ViewBinding implements Unbinder {
  private SearchBookInfoHolder target;

  @UiThread
  public SearchBookInfoHolder_ViewBinding(SearchBookInfoHolder target) {
    this(target, target);
  }

  @UiThread
  public SearchBookInfoHolder_ViewBinding(SearchBookInfoHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts to the given class, so a view of another type fails the
    // lookup instead of producing a wrong field.
    target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
    target.mBookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mBookTitle'", TextView.class);
    target.mBookIntroduction = Utils.findRequiredViewAsType(source, R.id.book_introduction, "field 'mBookIntroduction'", TextView.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
    target.mCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mCoupon'", TextView.class);
    // viewLine is declared as a plain View, so the untyped lookup is enough here.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBookInfoHolder target = this.target;
    // The target field doubles as the bound flag: once unbind has nulled it, a second call throws
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookIcon = null;
    target.mBookTitle = null;
    target.mBookIntroduction = null;
    target.mAuthor = null;
    target.mCoupon = null;
    target.viewLine = null;
  }
}
