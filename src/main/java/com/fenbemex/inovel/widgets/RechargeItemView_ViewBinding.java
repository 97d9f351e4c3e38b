/*
 * Fills RechargeItemView's icon, name and money fields by looking up their ids in a source view,
 * and sets them back to null on unbind. It keeps the target so that unbind can reach it.
 */
package com.fenbemex.inovel.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;

public class RechargeItemView_ViewBinding implements Unbinder {
  private RechargeItemView target;

  @UiThread
  public RechargeItemView_ViewBinding(RechargeItemView target) {
    // The one-argument form uses the item view itself as the source for the id lookups.
    this(target, target);
  }

  @UiThread
  public RechargeItemView_ViewBinding(RechargeItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is not found or the view has a
    // different type.
    target.mIVIcon = Utils.findRequiredViewAsType(source, R.id.f_view_recharge_user_icon, "field 'mIVIcon'", SimpleDraweeView.class);
    target.mTVName = Utils.findRequiredViewAsType(source, R.id.f_view_recharge_user_name, "field 'mTVName'", TextView.class);
    target.mTVMoney = Utils.findRequiredViewAsType(source, R.id.f_view_recharge_user_money, "field 'mTVMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeItemView target = this.target;
    // Because target is nulled right after, a second unbind call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIVIcon = null;
    target.mTVName = null;
    target.mTVMoney = null;
  }
}
