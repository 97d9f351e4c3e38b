/*
 * Connects SearchItemHolder's fields to child views found by id, resolves the accent colour into
 * its red field, and releases the views in unbind. The one-argument constructor searches inside
 * the holder itself, which is therefore a View. A missing or wrongly typed view makes the lookup
 * throw, naming the field.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mawmd.corelib.widgets.flowlayout.AutoFlowLayout;
import com.fenbemex.inovel.R;

public class SearchItemHolder_ViewBinding implements Unbinder {
  private SearchItemHolder target;

  @UiThread
  public SearchItemHolder_ViewBinding(SearchItemHolder target) {
    this(target, target);
  }

  @UiThread
  public SearchItemHolder_ViewBinding(SearchItemHolder target, View source) {
    this.target = target;

    // Each view is looked up and cast in turn, and the first absent id stops the constructor with
    // an exception.
    target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mTitle'", TextView.class);
    target.mRoles = Utils.findRequiredViewAsType(source, R.id.roles, "field 'mRoles'", TextView.class);
    target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.book_introduction, "field 'mIntroduction'", TextView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", AutoFlowLayout.class);
    // The colour is resolved through the source view's context, so its value comes from that
    // context's resources.
    Context context = source.getContext();
    target.red = ContextCompat.getColor(context, R.color.accent);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchItemHolder target = this.target;
    // unbind works once per binding, and calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are nulled. red is a primitive int and keeps its value after
    // unbinding.
    target.mBookIcon = null;
    target.mTitle = null;
    target.mRoles = null;
    target.mIntroduction = null;
    target.mTabs = null;
  }
}
