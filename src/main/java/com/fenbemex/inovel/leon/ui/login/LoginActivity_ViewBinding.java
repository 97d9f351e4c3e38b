/*
 * Binds LoginActivity's views. It assigns the phone, code, login button and title bar fields, and
 * it wires the submit, QQ, WeChat, Weibo and protocol views to their click handlers through
 * debouncing listeners. Each clicked view is kept in a field so that unbind can detach its
 * listener, and unbind may run only once.
 */
package com.fenbemex.inovel.leon.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.widgets.CodeEditView;
import com.fenbemex.inovel.leon.widgets.PhoneEditView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131624423;

  private View view2131624426;

  private View view2131624427;

  private View view2131624428;

  private View view2131624417;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root view, the search runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail if an id is absent from the searched views, so every id used
    // here must exist in the activity's layout.
    target.mPhoneEditView = Utils.findRequiredViewAsType(source, R.id.fragment_login_sms_phone, "field 'mPhoneEditView'", PhoneEditView.class);
    target.mCodeEditView = Utils.findRequiredViewAsType(source, R.id.fragment_login_sms_code, "field 'mCodeEditView'", CodeEditView.class);
    // The submit button is both a field and a click target, so it is found once, cast to Button,
    // and its listener calls onClick with the clicked view.
    view = Utils.findRequiredView(source, R.id.fragment_login_sms_submit, "field 'mLogin' and method 'onClick'");
    target.mLogin = Utils.castView(view, R.id.fragment_login_sms_submit, "field 'mLogin'", Button.class);
    view2131624423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", PTitleBarView.class);
    // The social login views bind only methods; their handlers take no View argument, so the
    // clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.qq_login, "method 'onQQLogin'");
    view2131624426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'onWXLogin'");
    view2131624427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWXLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.wb_login, "method 'onWBLogin'");
    view2131624428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWBLogin();
      }
    });
    // The protocol view is a click target only, routed to onProtocol, which opens the policy page.
    view = Utils.findRequiredView(source, R.id.fragment_login_protocol, "method 'onProtocol'");
    view2131624417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProtocol();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEditView = null;
    target.mCodeEditView = null;
    target.mLogin = null;
    target.mTitleBar = null;

    // Listeners are removed so the views no longer reference the activity's handlers.
    view2131624423.setOnClickListener(null);
    view2131624423 = null;
    view2131624426.setOnClickListener(null);
    view2131624426 = null;
    view2131624427.setOnClickListener(null);
    view2131624427 = null;
    view2131624428.setOnClickListener(null);
    view2131624428 = null;
    view2131624417.setOnClickListener(null);
    view2131624417 = null;
  }
}
