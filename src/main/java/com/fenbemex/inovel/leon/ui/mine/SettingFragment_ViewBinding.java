/*
 * Connects SettingFragment to its inflated layout. It looks up the title bar, logout entry and
 * day/night switch into the fragment's fields. It attaches listeners that forward clicks and
 * checked changes to the fragment's handler methods. It keeps each view that got a listener, so
 * unbind can detach every listener and clear the fields exactly once.
 */
package com.fenbemex.inovel.leon.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PTitleBarView;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * The five view fields hold the views that received listeners, so unbind can clear those
   * listeners without another lookup.
   */
  private View view2131624450;

  private View view2131624445;

  private View view2131624449;

  private View view2131624446;

  private View view2131624448;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the layout lacks the view or it has
    // another type, so a missing id fails at binding instead of later.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    // The logout view is both stored in mLogin and given the click handler, hence the combined
    // description used in the error message.
    view = Utils.findRequiredView(source, R.id.logout, "field 'mLogin' and method 'onClick'");
    target.mLogin = Utils.castView(view, R.id.logout, "field 'mLogin'", TextView.class);
    view2131624450 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread message, so a quick double tap starts one logout request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_day_night, "field 'mDayNightSwitch' and method 'onCheckedChanged'");
    target.mDayNightSwitch = Utils.castView(view, R.id.switch_day_night, "field 'mDayNightSwitch'", Switch.class);
    view2131624445 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // The score, account_safe and share_app views only get click handlers; the fragment keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.score, "method 'intentRatingActivity'");
    view2131624449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentRatingActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_safe, "method 'onBindingPhone'");
    view2131624446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindingPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_app, "method 'onShare'");
    view2131624448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running the detach
    // steps twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it holding views of a destroyed layout.
    target.mTitleBarView = null;
    target.mLogin = null;
    target.mDayNightSwitch = null;

    view2131624450.setOnClickListener(null);
    view2131624450 = null;
    ((CompoundButton) view2131624445).setOnCheckedChangeListener(null);
    view2131624445 = null;
    view2131624449.setOnClickListener(null);
    view2131624449 = null;
    view2131624446.setOnClickListener(null);
    view2131624446 = null;
    view2131624448.setOnClickListener(null);
    view2131624448 = null;
  }
}
