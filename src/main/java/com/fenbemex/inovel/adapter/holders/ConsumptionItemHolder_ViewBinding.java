/*
 * Connects the six view fields of a ConsumptionItemHolder to child views of a source view by
 * resource id, and clears them on unbind. Construct it on the UI thread after the layout is
 * inflated, because every lookup is required. Each binding can be unbound only once.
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

public class ConsumptionItemHolder_ViewBinding implements Unbinder {
  private ConsumptionItemHolder target;

  @UiThread
  public ConsumptionItemHolder_ViewBinding(ConsumptionItemHolder target) {
    // The holder is itself the view whose children are searched, so this form fits a holder that
    // has already inflated its own layout.
    this(target, target);
  }

  @UiThread
  public ConsumptionItemHolder_ViewBinding(ConsumptionItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mChapter = Utils.findRequiredViewAsType(source, R.id.chapter, "field 'mChapter'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.num, "field 'mNumber'", TextView.class);
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'mOriginalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionItemHolder target = this.target;
    // Clearing target before the fields makes any second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookIcon = null;
    target.mTitle = null;
    target.mTime = null;
    target.mChapter = null;
    target.mNumber = null;
    target.mOriginalPrice = null;
  }
}
