/*
 * Fills BookShelfItemHolder's view fields by looking up resource ids in a source view, and nulls
 * them again on unbind. The one-argument constructor passes the holder as its own source, so the
 * holder must itself be the View that holds the layout. unbind may be called only once per
 * binding.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class BookShelfItemHolder_ViewBinding implements Unbinder {
  private BookShelfItemHolder target;

  @UiThread
  public BookShelfItemHolder_ViewBinding(BookShelfItemHolder target) {
    // Works only because the holder is a View; it is both the target and the root that is
    // searched.
    this(target, target);
  }

  @UiThread
  public BookShelfItemHolder_ViewBinding(BookShelfItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type; the quoted field name is used
    // in that error message.
    target.mSelectView = Utils.findRequiredViewAsType(source, R.id.select_status_view, "field 'mSelectView'", ImageView.class);
    target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
    target.mBookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mBookTitle'", TextView.class);
    target.mBookStatus = Utils.findRequiredViewAsType(source, R.id.book_status, "field 'mBookStatus'", TextView.class);
    target.mAddButton = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'mAddButton'", ImageView.class);
    // The mask field is a plain View, so no cast to a narrower type is needed.
    target.mMaskView = Utils.findRequiredView(source, R.id.mask, "field 'mMaskView'");
    target.mFaveriteItemView = Utils.findRequiredViewAsType(source, R.id.favorite_item, "field 'mFaveriteItemView'", RelativeLayout.class);
    target.tvUpdateTip = Utils.findRequiredViewAsType(source, R.id.tvUpdateTip, "field 'tvUpdateTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookShelfItemHolder target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which marks the binding as spent even though the fields
    // are reset afterwards.
    this.target = null;

    target.mSelectView = null;
    target.mBookIcon = null;
    target.mBookTitle = null;
    target.mBookStatus = null;
    target.mAddButton = null;
    target.mMaskView = null;
    target.mFaveriteItemView = null;
    target.tvUpdateTip = null;
  }
}
