/*
 * Connects the recharge fragment's fields and buy button to views in a layout, and undoes that
 * link. The constructor resolves four required views by id, casts each one to its field's type,
 * and wires the buy button to onClickButtonBuy through a debouncing listener. unbind clears those
 * fields and the listener, and can run only once per binding.
 */
package com.fenbemex.inovel.leon.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.ui.view.PTitleBarView;

public class ActivityRechargeFragment_ViewBinding implements Unbinder {
  private ActivityRechargeFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View btnBuyView;

  @UiThread
  public ActivityRechargeFragment_ViewBinding(final ActivityRechargeFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'mTitle'", TextView.class);
    target.mRemainingTimeView = Utils.findRequiredViewAsType(source, R.id.remaining_time, "field 'mRemainingTimeView'", TextView.class);
    target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.activity_recharge_title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
    target.mPosterView = Utils.findRequiredViewAsType(source, R.id.poster, "field 'mPosterView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onClickButtonBuy'");
    btnBuyView = view;
    // The debouncing listener drops clicks that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickButtonBuy(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityRechargeFragment target = this.target;
    // A second unbind finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRemainingTimeView = null;
    target.mPTitleBarView = null;
    target.mPosterView = null;

    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
