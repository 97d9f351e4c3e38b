/*
 * Looks up each view that TestFragment declares with BindView, casts it to the field's type and
 * stores it, then routes clicks on the two buttons to TestFragment.onClick. The clickable views
 * are also kept in their own fields so that unbind can detach their listeners. A binding can be
 * unbound once.
 */
package com.fenbemex.inovel.ui.test;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment_ViewBinding;
import com.fenbemex.inovel.ui.view.PTitleBarView;

public class TestFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TestFragment target;

  private View view2131690195;

  private View view2131690193;

  @UiThread
  public TestFragment_ViewBinding(final TestFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mDeviceToken = Utils.findRequiredViewAsType(source, R.id.device_token_view, "field 'mDeviceToken'", EditText.class);
    target.mUserToken = Utils.findRequiredViewAsType(source, R.id.user_token_view, "field 'mUserToken'", EditText.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    target.mOppoToken = Utils.findRequiredViewAsType(source, R.id.oppo_token_view, "field 'mOppoToken'", EditText.class);
    target.mActivityUrl = Utils.findRequiredViewAsType(source, R.id.activity_view_url, "field 'mActivityUrl'", EditText.class);
    target.mEnvironment = Utils.findRequiredViewAsType(source, R.id.environment, "field 'mEnvironment'", TextView.class);
    // witching_go both fills a field and takes a click listener, so it is looked up once and cast
    // separately. The message names both uses in case the view is missing.
    view = Utils.findRequiredView(source, R.id.witching_go, "field 'mWitching' and method 'onClick'");
    target.mWitching = Utils.castView(view, R.id.witching_go, "field 'mWitching'", Button.class);
    view2131690195 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mReadTime = Utils.findRequiredViewAsType(source, R.id.read_time_view, "field 'mReadTime'", TextView.class);
    // activity_go has no field, only the click route, so it is kept only in view2131690193.
    view = Utils.findRequiredView(source, R.id.activity_go, "method 'onClick'");
    view2131690193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestFragment target = this.target;
    // A second unbind fails here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceToken = null;
    target.mUserToken = null;
    target.mTitleBarView = null;
    target.mOppoToken = null;
    target.mActivityUrl = null;
    target.mEnvironment = null;
    target.mWitching = null;
    target.mReadTime = null;

    view2131690195.setOnClickListener(null);
    view2131690195 = null;
    view2131690193.setOnClickListener(null);
    view2131690193 = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
