/*
 * Connects the holder's time, content and button fields to the views with matching ids; unbind
 * nulls all three and drops the target, so a later unbind throws.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class MessageItemHolder_ViewBinding implements Unbinder {
  private MessageItemHolder target;

  @UiThread
  public MessageItemHolder_ViewBinding(MessageItemHolder target) {
    // The holder itself is the view searched for the ids.
    this(target, target);
  }

  @UiThread
  public MessageItemHolder_ViewBinding(MessageItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, naming the field in
    // that message.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mContent'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tvBtn, "field 'tvBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mContent = null;
    target.tvBtn = null;
  }
}
