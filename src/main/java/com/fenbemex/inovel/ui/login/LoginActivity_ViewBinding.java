/*
 * Wires LoginActivity's layout to its fields and click handlers, and undoes both on unbind. Eight
 * fields are looked up as required views of a given class. The submit, QQ, WeChat, Weibo and
 * protocol views get click listeners that call the matching activity method, and those five views
 * are kept in their own fields so unbind can remove the listeners. The WeChat, Weibo and protocol
 * views bind only a method, so no activity field is set for them.
 */
package com.fenbemex.inovel.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.ui.view.PTitleBarView;
import com.fenbemex.inovel.widgets.CodeEditView;
import com.fenbemex.inovel.widgets.PhoneEditView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds the submit button so unbind can clear its listener; the next four fields do the same for
   * the QQ, WeChat, Weibo and protocol views.
   */
  private View view2131690131;

  private View view2131690134;

  private View view2131690137;

  private View view2131690140;

  private View view2131690125;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneEditView = Utils.findRequiredViewAsType(source, R.id.fragment_login_sms_phone, "field 'mPhoneEditView'", PhoneEditView.class);
    target.mCodeEditView = Utils.findRequiredViewAsType(source, R.id.fragment_login_sms_code, "field 'mCodeEditView'", CodeEditView.class);
    // A view that needs both a field and a click handler is found once as a plain View and then
    // cast to the field's type, so the same object receives the listener.
    view = Utils.findRequiredView(source, R.id.fragment_login_sms_submit, "field 'mLogin' and method 'onClick'");
    target.mLogin = Utils.castView(view, R.id.fragment_login_sms_submit, "field 'mLogin'", Button.class);
    view2131690131 = view;
    // Clicks pass through Butter Knife's debouncing listener; submit is filtered again by
    // CommonUtil.isFastDoubleClick inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'mQQLogin' and method 'onQQLogin'");
    target.mQQLogin = Utils.castView(view, R.id.qq_login, "field 'mQQLogin'", ImageView.class);
    view2131690134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQQLogin();
      }
    });
    target.mQQLoginWay = Utils.findRequiredViewAsType(source, R.id.qq_login_way, "field 'mQQLoginWay'", ImageView.class);
    target.mWXLoginWay = Utils.findRequiredViewAsType(source, R.id.wx_login_way, "field 'mWXLoginWay'", ImageView.class);
    target.mWBLoginWay = Utils.findRequiredViewAsType(source, R.id.wb_login_way, "field 'mWBLoginWay'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", PTitleBarView.class);
    // The description string only labels the exception thrown when this id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'onWXLogin'");
    view2131690137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWXLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.wb_login, "method 'onWBLogin'");
    view2131690140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWBLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_login_protocol, "method 'onProtocol'");
    view2131690125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProtocol();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEditView = null;
    target.mCodeEditView = null;
    target.mLogin = null;
    target.mQQLogin = null;
    target.mQQLoginWay = null;
    target.mWXLoginWay = null;
    target.mWBLoginWay = null;
    target.mTitleBar = null;

    // Each anonymous listener holds the activity as target, so removing the listeners and nulling
    // the view fields drops those references to the activity.
    view2131690131.setOnClickListener(null);
    view2131690131 = null;
    view2131690134.setOnClickListener(null);
    view2131690134 = null;
    view2131690137.setOnClickListener(null);
    view2131690137 = null;
    view2131690140.setOnClickListener(null);
    view2131690140 = null;
    view2131690125.setOnClickListener(null);
    view2131690125 = null;
  }
}
