/*
 * Looks up the five row views by id and assigns them to VipDialogItemHolder's fields, then clears
 * them again on unbind. Construction must happen before the holder's onBindView touches those
 * fields, and unbind may be called only once per binding.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class VipDialogItemHolder_ViewBinding implements Unbinder {
  private VipDialogItemHolder target;

  @UiThread
  public VipDialogItemHolder_ViewBinding(VipDialogItemHolder target) {
    // Passing the holder as both arguments makes the holder's own view tree the place where the
    // ids are searched.
    this(target, target);
  }

  @UiThread
  public VipDialogItemHolder_ViewBinding(VipDialogItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // or the view has another type, so a layout missing any of these ids cannot bind.
    target.mRlVipItem = Utils.findRequiredViewAsType(source, R.id.rl_vip_item, "field 'mRlVipItem'", RelativeLayout.class);
    target.mSelectImg = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mSelectImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoney'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDialogItemHolder target = this.target;
    // A second unbind throws instead of silently nulling fields that may belong to a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder.
    this.target = null;

    target.mRlVipItem = null;
    target.mSelectImg = null;
    target.mName = null;
    target.mMoney = null;
    target.mCount = null;
  }
}
