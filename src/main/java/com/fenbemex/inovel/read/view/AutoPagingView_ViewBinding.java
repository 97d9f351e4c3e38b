/*
 * Binds AutoPagingView's views by id. It assigns mSpeed and gives the three buttons listeners that
 * forward to target.onClick, keeping each button so unbind can detach it. The findRequired calls
 * throw if a view is missing from source. unbind clears the target's field and every listener, and
 * a second call throws IllegalStateException.
 */
package com.fenbemex.inovel.read.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class AutoPagingView_ViewBinding implements Unbinder {
  private AutoPagingView target;

  private View view2131690686;

  private View view2131690688;

  private View view2131690689;

  @UiThread
  public AutoPagingView_ViewBinding(AutoPagingView target) {
    // The view itself is the root in which the ids are looked up.
    this(target, target);
  }

  @UiThread
  public AutoPagingView_ViewBinding(final AutoPagingView target, View source) {
    this.target = target;

    View view;
    target.mSpeed = Utils.findRequiredViewAsType(source, R.id.read_setting_auto_paging_speed, "field 'mSpeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.read_setting_auto_paging_speed_min, "method 'onClick'");
    view2131690686 = view;
    // A debouncing listener, so rapid repeat taps are not all forwarded to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_setting_auto_paging_speed_max, "method 'onClick'");
    view2131690688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_setting_auto_paging_finish, "method 'onClick'");
    view2131690689 = view;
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
    AutoPagingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated unbind fails at the null check
    // above.
    this.target = null;

    target.mSpeed = null;

    view2131690686.setOnClickListener(null);
    view2131690686 = null;
    view2131690688.setOnClickListener(null);
    view2131690688 = null;
    view2131690689.setOnClickListener(null);
    view2131690689 = null;
  }
}
