/*
 * Binds MessageActivity's empty view and loading view from its layout, on top of the bindings set
 * up by the BasePullRecyclerActivity parent. The one-argument constructor binds against the
 * window's decor view. unbind clears both fields, then lets the parent clear its own, and throws
 * if it is called twice.
 */
package com.fenbemex.inovel.ui.main.mine.message;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerActivity_ViewBinding;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;

public class MessageActivity_ViewBinding extends BasePullRecyclerActivity_ViewBinding {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or has another type, so the layout must
    // contain base_empty and base_loading.
    target.mPEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mPEmptyView'", PEmptyView.class);
    target.mPLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mPLoadingView'", PLoadingView.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is set to null before the fields are cleared, so a second unbind hits the
    // exception above.
    this.target = null;

    target.mPEmptyView = null;
    target.mPLoadingView = null;

    super.unbind();
  }
}
