/*
 * Binds TestFragment's four view fields to views found by id in the source view, after the base
 * fragment binding has run, and clears them again in unbind. Each lookup throws if its id is
 * missing or the view has the wrong type, with the field name in the message.
 */
package com.fenbemex.inovel.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment_ViewBinding;
import com.fenbemex.inovel.ui.view.PTitleBarView;

public class TestFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TestFragment target;

  @UiThread
  public TestFragment_ViewBinding(TestFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mDeviceToken = Utils.findRequiredViewAsType(source, R.id.device_token_view, "field 'mDeviceToken'", EditText.class);
    target.mUserToken = Utils.findRequiredViewAsType(source, R.id.user_token_view, "field 'mUserToken'", EditText.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    target.mOppoToken = Utils.findRequiredViewAsType(source, R.id.oppo_token_view, "field 'mOppoToken'", EditText.class);
  }

  @Override
  public void unbind() {
    TestFragment target = this.target;
    // A second unbind fails here because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceToken = null;
    target.mUserToken = null;
    target.mTitleBarView = null;
    target.mOppoToken = null;

    // The base class fields are released last, after this class's own four fields.
    super.unbind();
  }
}
