/*
 * Connects DrawBackEditDialog's annotated fields to views in its inflated layout and routes clicks
 * on the send and close views to the dialog's onClick; unbind reverses all of it. Each lookup is
 * required, so a missing id fails with the quoted field description. view2131690422 keeps the send
 * view and view2131690013 keeps the close view, so unbind can detach their listeners.
 */
package com.fenbemex.inovel.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class DrawBackEditDialog_ViewBinding implements Unbinder {
  private DrawBackEditDialog target;

  private View view2131690422;

  private View view2131690013;

  @UiThread
  public DrawBackEditDialog_ViewBinding(DrawBackEditDialog target, View source) {
    this.target = target;

    View view;
    target.mEtDrawback = Utils.findRequiredViewAsType(source, R.id.et_drawback, "field 'mEtDrawback'", EditText.class);
    target.mQuote = Utils.findRequiredViewAsType(source, R.id.tv_quote, "field 'mQuote'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The send view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mSendBtn' and method 'onClick'");
    target.mSendBtn = Utils.castView(view, R.id.tv_send, "field 'mSendBtn'", TextView.class);
    view2131690422 = view;
    // A debouncing listener filters rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mInputNum = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'mInputNum'", TextView.class);
    target.mInputNumIdea = Utils.findRequiredViewAsType(source, R.id.tv_input_num_idea, "field 'mInputNumIdea'", TextView.class);
    // The close view has only a click handler and no field on the dialog.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131690013 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawBackEditDialog target = this.target;
    // A second call throws; clearing target first keeps the binding from being reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtDrawback = null;
    target.mQuote = null;
    target.viewLine = null;
    target.mSendBtn = null;
    target.mInputNum = null;
    target.mInputNumIdea = null;

    // Removing the listeners stops the views from keeping a reference to the dialog after unbind.
    view2131690422.setOnClickListener(null);
    view2131690422 = null;
    view2131690013.setOnClickListener(null);
    view2131690013 = null;
  }
}
