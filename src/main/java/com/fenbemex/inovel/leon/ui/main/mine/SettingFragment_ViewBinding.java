/*
 * Looks up a SettingFragment's required views by id in the given root view, stores three of them
 * in the fragment's fields, and attaches listeners that forward clicks and the switch's checked
 * changes to the fragment's handler methods. Each view that gets a listener is also kept here, so
 * unbind can detach it. unbind clears the fragment's fields and these references and may run only
 * once per binding.
 */
package com.fenbemex.inovel.leon.ui.main.mine;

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
   * These views are kept only so unbind can remove their listeners. The score, account and share
   * views have no field in the fragment.
   */
  private View logoutClickView;
  private View dayNightClickView;
  private View scoreClickView;
  private View accountSafeClickView;
  private View shareAppClickView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and the method for that error message.
    View logout = Utils.findRequiredView(source, R.id.logout, "field 'mLogin' and method 'onClick'");
    target.mLogin = Utils.castView(logout, R.id.logout, "field 'mLogin'", TextView.class);
    logoutClickView = logout;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the previous one has been
    // handled, so a quick double tap on logout starts a single request.
    logout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    View switchDayNight = Utils.findRequiredView(source, R.id.switch_day_night, "field 'mDayNightSwitch' and method 'onCheckedChanged'");
    target.mDayNightSwitch = Utils.castView(switchDayNight, R.id.switch_day_night, "field 'mDayNightSwitch'", Switch.class);
    dayNightClickView = switchDayNight;
    ((CompoundButton) switchDayNight).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    View score = Utils.findRequiredView(source, R.id.score, "method 'intentRatingActivity'");
    scoreClickView = score;
    score.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.intentRatingActivity();
      }
    });
    View account_safe = Utils.findRequiredView(source, R.id.account_safe, "method 'onBindingPhone'");
    accountSafeClickView = account_safe;
    account_safe.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindingPhone();
      }
    });
    View share_app = Utils.findRequiredView(source, R.id.share_app, "method 'onShare'");
    shareAppClickView = share_app;
    share_app.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of calling setOnClickListener on
    // view references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mLogin = null;
    target.mDayNightSwitch = null;

    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    ((CompoundButton) dayNightClickView).setOnCheckedChangeListener(null);
    dayNightClickView = null;
    scoreClickView.setOnClickListener(null);
    scoreClickView = null;
    accountSafeClickView.setOnClickListener(null);
    accountSafeClickView = null;
    shareAppClickView.setOnClickListener(null);
    shareAppClickView = null;
  }
}
