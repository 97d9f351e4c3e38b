/*
 * Connects PosterDialog's poster and close image views and wires their clicks: the poster to
 * onClickJoin with the tapped view, and close to onClose. view2131689984 keeps the poster view and
 * view2131689900 keeps the close view. unbind clears the fields, detaches both listeners and
 * throws if called twice.
 */
package com.fenbemex.inovel.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class PosterDialog_ViewBinding implements Unbinder {
  private PosterDialog target;

  private View view2131689984;

  private View view2131689900;

  @UiThread
  public PosterDialog_ViewBinding(PosterDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.poster, "field 'mPosterView' and method 'onClickJoin'");
    target.mPosterView = Utils.castView(view, R.id.poster, "field 'mPosterView'", ImageView.class);
    view2131689984 = view;
    // Debounced so rapid repeat taps reach onClickJoin only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickJoin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onClose'");
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", ImageView.class);
    view2131689900 = view;
    // onClose takes no view, so the tapped view is not passed on.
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
    PosterDialog target = this.target;
    // Clearing target before the fields makes a second unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPosterView = null;
    target.mClose = null;

    // Detaching the listeners stops the views from keeping the dialog alive after unbind.
    view2131689984.setOnClickListener(null);
    view2131689984 = null;
    view2131689900.setOnClickListener(null);
    view2131689900 = null;
  }
}
