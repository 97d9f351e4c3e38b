/*
 * Binds a SearchItemHolder's image field and two text fields to the views in its layout, and later
 * clears them. The constructor looks up each view by id and type. unbind drops the holder
 * reference and nulls the fields, and it may run only once per binding.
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

public class SearchItemHolder_ViewBinding implements Unbinder {
  private SearchItemHolder target;

  @UiThread
  public SearchItemHolder_ViewBinding(SearchItemHolder target) {
    // The holder itself is passed as the source, so the lookups search the holder's own view tree.
    this(target, target);
  }

  @UiThread
  public SearchItemHolder_ViewBinding(SearchItemHolder target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, the lookup throws, and the quoted field
    // name appears in the message.
    target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mTitle'", TextView.class);
    target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.book_introduction, "field 'mIntroduction'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchItemHolder target = this.target;
    // The first unbind sets target to null, so a second call throws here and never touches the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookIcon = null;
    target.mTitle = null;
    target.mIntroduction = null;
  }
}
