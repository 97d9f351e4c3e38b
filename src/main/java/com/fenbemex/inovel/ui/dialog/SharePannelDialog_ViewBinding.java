package com.fenbemex.inovel.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

/**
 * Binds the seven share-panel views to SharePannelDialog.onClick. Only listeners are set; no
 * fields on the dialog are assigned.
 */
public class SharePannelDialog_ViewBinding implements Unbinder {
  private SharePannelDialog target;

  private View view2131689900;

  private View view2131689994;

  private View view2131690661;

  private View view2131690662;

  private View view2131690663;

  private View view2131690664;

  private View view2131690665;

  @UiThread
  public SharePannelDialog_ViewBinding(final SharePannelDialog target, View source) {
    this.target = target;

    View view;
    // Every listener forwards to the same onClick, which dispatches on view id. An id bound here
    // needs a matching case there, or its click does nothing.
    view = Utils.findRequiredView(source, R.id.dialog_view, "method 'onClick'");
    view2131689994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view2131689900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_share, "method 'onClick'");
    view2131690661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_circle_share, "method 'onClick'");
    view2131690662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_share, "method 'onClick'");
    view2131690663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_zone_share, "method 'onClick'");
    view2131690664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wb_share, "method 'onClick'");
    view2131690665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePannelDialog target = this.target;
    // Clearing target before the listeners makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener captured the dialog. Removing them releases that reference.
    view2131689900.setOnClickListener(null);
    view2131689900 = null;
    view2131689994.setOnClickListener(null);
    view2131689994 = null;
    view2131690661.setOnClickListener(null);
    view2131690661 = null;
    view2131690662.setOnClickListener(null);
    view2131690662 = null;
    view2131690663.setOnClickListener(null);
    view2131690663 = null;
    view2131690664.setOnClickListener(null);
    view2131690664 = null;
    view2131690665.setOnClickListener(null);
    view2131690665 = null;
  }
}
