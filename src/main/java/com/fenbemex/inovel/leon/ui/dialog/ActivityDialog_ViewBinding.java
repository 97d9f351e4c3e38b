/*
 * Binds ActivityDialog's poster field and its two click handlers to an inflated view, and undoes
 * this in unbind. The constructor looks up each view, keeps it in a field and wraps the handler in
 * a DebouncingOnClickListener. unbind clears the target, the field and both listeners, and a
 * second call throws IllegalStateException.
 */
package com.fenbemex.inovel.leon.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class ActivityDialog_ViewBinding implements Unbinder {
  private ActivityDialog target;

  private View view2131624279;

  private View view2131624280;

  @UiThread
  public ActivityDialog_ViewBinding(final ActivityDialog target, View source) {
    this.target = target;

    View view;
    // If either view is absent, findRequiredView throws, so the layout must contain both the
    // poster and close ids.
    view = Utils.findRequiredView(source, R.id.poster, "field 'mPosterView' and method 'onClickJoin'");
    target.mPosterView = Utils.castView(view, R.id.poster, "field 'mPosterView'", ImageView.class);
    view2131624279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickJoin();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
    view2131624280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPosterView = null;

    view2131624279.setOnClickListener(null);
    view2131624279 = null;
    view2131624280.setOnClickListener(null);
    view2131624280 = null;
  }
}
