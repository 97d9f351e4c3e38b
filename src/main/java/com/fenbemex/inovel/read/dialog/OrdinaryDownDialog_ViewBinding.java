/*
 * Binds an OrdinaryDownDialog to its inflated layout. The constructor finds each required view by
 * id in source, stores it in the dialog's fields, and routes clicks on four views (ok, close, rule
 * and open-VIP) to the dialog's single onClick method. unbind reverses this: it clears the
 * dialog's fields, detaches the four listeners and drops its own references. unbind works only
 * once per binding, and a second call throws.
 */
package com.fenbemex.inovel.read.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.read.view.RuleInfoView;

public class OrdinaryDownDialog_ViewBinding implements Unbinder {
  private OrdinaryDownDialog target;

  /**
   * These four views are kept here so unbind can detach their listeners, including close, rule and
   * open-VIP, which have no field on the dialog.
   */
  private View okBtnView;
  private View closeView;
  private View ruleView;
  private View openVipView;

  @UiThread
  public OrdinaryDownDialog_ViewBinding(OrdinaryDownDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type, and the quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.read_down_title, "field 'mDialogTitle'", TextView.class);
    // The ok button is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.read_down_ok, "field 'mOkBtn' and method 'onClick'");
    target.mOkBtn = Utils.castView(view, R.id.read_down_ok, "field 'mOkBtn'", TextView.class);
    okBtnView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStartPage = Utils.findRequiredViewAsType(source, R.id.read_down_start_page, "field 'mStartPage'", TextView.class);
    target.mSurplusPage = Utils.findRequiredViewAsType(source, R.id.read_down_surplus_page, "field 'mSurplusPage'", TextView.class);
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.read_down_balance, "field 'mBalance'", TextView.class);
    target.mNeedBalance = Utils.findRequiredViewAsType(source, R.id.read_down_need_balance, "field 'mNeedBalance'", TextView.class);
    target.mPayTypeRG = Utils.findRequiredViewAsType(source, R.id.read_down_pay_type, "field 'mPayTypeRG'", RadioGroup.class);
    target.mDownLocal = Utils.findRequiredViewAsType(source, R.id.read_down_local, "field 'mDownLocal'", CheckBox.class);
    target.mRuleInfo = Utils.findRequiredViewAsType(source, R.id.rule_info, "field 'mRuleInfo'", RuleInfoView.class);
    target.mDownInfo = Utils.findRequiredViewAsType(source, R.id.down_layout, "field 'mDownInfo'", LinearLayout.class);
    target.mBuyState = Utils.findRequiredViewAsType(source, R.id.buy_layout, "field 'mBuyState'", LinearLayout.class);
    target.mSuccessState = Utils.findRequiredViewAsType(source, R.id.read_down_success, "field 'mSuccessState'", LinearLayout.class);
    target.mBuySuccessChapter = Utils.findRequiredViewAsType(source, R.id.read_down_success_chapter, "field 'mBuySuccessChapter'", TextView.class);
    // Close, rule and open-VIP are click targets only, so the lookup text names just the method
    // and no field is assigned.
    view = Utils.findRequiredView(source, R.id.read_down_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_down_rule, "method 'onClick'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_down_open_vip, "method 'onClick'");
    openVipView = view;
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
    OrdinaryDownDialog target = this.target;
    // A second unbind on the same binding lands here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a call that fails midway still counts as
    // unbound.
    this.target = null;

    target.mRecyclerView = null;
    target.mDialogTitle = null;
    target.mOkBtn = null;
    target.mStartPage = null;
    target.mSurplusPage = null;
    target.mBalance = null;
    target.mNeedBalance = null;
    target.mPayTypeRG = null;
    target.mDownLocal = null;
    target.mRuleInfo = null;
    target.mDownInfo = null;
    target.mBuyState = null;
    target.mSuccessState = null;
    target.mBuySuccessChapter = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // dialog reachable.
    okBtnView.setOnClickListener(null);
    okBtnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    openVipView.setOnClickListener(null);
    openVipView = null;
  }
}
