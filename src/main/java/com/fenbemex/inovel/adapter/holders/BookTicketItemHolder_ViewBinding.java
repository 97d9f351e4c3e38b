/*
 * Fills BookTicketItemHolder's view fields from a source view by resource id, and nulls them on
 * unbind. The one-argument constructor searches the holder itself, so the holder has to be the
 * View that carries the layout.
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

public class BookTicketItemHolder_ViewBinding implements Unbinder {
  private BookTicketItemHolder target;

  @UiThread
  public BookTicketItemHolder_ViewBinding(BookTicketItemHolder target) {
    this(target, target);
  }

  @UiThread
  public BookTicketItemHolder_ViewBinding(BookTicketItemHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or not a TextView or ImageView; the quoted
    // name only labels the error.
    target.mAvailableCount = Utils.findRequiredViewAsType(source, R.id.tvAvailableCount, "field 'mAvailableCount'", TextView.class);
    target.mDeadLine = Utils.findRequiredViewAsType(source, R.id.tvDeadLine, "field 'mDeadLine'", TextView.class);
    target.mDeadLineTime = Utils.findRequiredViewAsType(source, R.id.tvDeadLineTime, "field 'mDeadLineTime'", TextView.class);
    target.mUseCount = Utils.findRequiredViewAsType(source, R.id.tvUseCount, "field 'mUseCount'", TextView.class);
    target.mTipIcon = Utils.findRequiredViewAsType(source, R.id.ivTipIcon, "field 'mTipIcon'", ImageView.class);
    target.mUseCountTipName = Utils.findRequiredViewAsType(source, R.id.tvAvailableCountTipName, "field 'mUseCountTipName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookTicketItemHolder target = this.target;
    // Guards against a second unbind, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvailableCount = null;
    target.mDeadLine = null;
    target.mDeadLineTime = null;
    target.mUseCount = null;
    target.mTipIcon = null;
    target.mUseCountTipName = null;
  }
}
