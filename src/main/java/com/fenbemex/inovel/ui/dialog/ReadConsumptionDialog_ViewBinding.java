/*
 * Butter Knife binding for ReadConsumptionDialog: the constructor looks up the dialog's views in
 * the inflated source and stores them in the dialog's fields. It also routes four clickable views
 * to the dialog's single onClick(View), which tells them apart by the view passed in. unbind
 * reverses all of this and may run only once, and each view with a listener is kept in a private
 * field so its listener can be removed then.
 */
package com.fenbemex.inovel.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class ReadConsumptionDialog_ViewBinding implements Unbinder {
  private ReadConsumptionDialog target;

  /**
   * These four fields hold the views that carry click listeners; close and welth_onclick_view have
   * no dialog field, so these fields are unbind's only reference to them.
   */
  private View view2131690613;

  private View view2131689900;

  private View view2131690616;

  private View view2131690022;

  @UiThread
  public ReadConsumptionDialog_ViewBinding(final ReadConsumptionDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type,
    // and the quoted string names the field in that error.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmButton' and method 'onClick'");
    target.mConfirmButton = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmButton'", TextView.class);
    view2131690022 = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread re-enables
    // it, so a quick double tap on confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mWelth = Utils.findRequiredViewAsType(source, R.id.welth, "field 'mWelth'", TextView.class);
    target.mTicket = Utils.findRequiredViewAsType(source, R.id.ticket, "field 'mTicket'", TextView.class);
    target.mTicketTip = Utils.findRequiredViewAsType(source, R.id.t_t, "field 'mTicketTip'", TextView.class);
    target.mSpecialTicketTip = Utils.findRequiredViewAsType(source, R.id.ticket_special_tip, "field 'mSpecialTicketTip'", TextView.class);
    target.mWelthSelectStatus = Utils.findRequiredViewAsType(source, R.id.welth_select, "field 'mWelthSelectStatus'", ImageView.class);
    target.mTicketSelectStatus = Utils.findRequiredViewAsType(source, R.id.ticket_select, "field 'mTicketSelectStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ticket_onclick_view, "field 'mTicketOnclickViews' and method 'onClick'");
    target.mTicketOnclickViews = view;
    view2131690616 = view;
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
    view = Utils.findRequiredView(source, R.id.welth_onclick_view, "method 'onClick'");
    view2131690613 = view;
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
    ReadConsumptionDialog target = this.target;
    // A second unbind throws here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mConfirmButton = null;
    target.mPrice = null;
    target.mWelth = null;
    target.mTicket = null;
    target.mTicketTip = null;
    target.mSpecialTicketTip = null;
    target.mWelthSelectStatus = null;
    target.mTicketSelectStatus = null;
    target.mTicketOnclickViews = null;

    // Listeners are cleared before the references are dropped so the views no longer reach the
    // dialog through the anonymous listeners.
    view2131690022.setOnClickListener(null);
    view2131690022 = null;
    view2131690616.setOnClickListener(null);
    view2131690616 = null;
    view2131689900.setOnClickListener(null);
    view2131689900 = null;
    view2131690613.setOnClickListener(null);
    view2131690613 = null;
  }
}
