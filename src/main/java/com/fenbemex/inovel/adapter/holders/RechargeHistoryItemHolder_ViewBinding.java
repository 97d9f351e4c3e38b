/*
 * Connects a RechargeHistoryItemHolder's title, time and money text fields to the
 * a_view_recharge_history_ views of its layout, and unbinds them by nulling each field. The
 * one-argument constructor passes the holder as both target and source.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class RechargeHistoryItemHolder_ViewBinding implements Unbinder {
    private RechargeHistoryItemHolder target;

    @UiThread
    public RechargeHistoryItemHolder_ViewBinding(RechargeHistoryItemHolder target) {
        this(target, target);
    }

    @UiThread
    public RechargeHistoryItemHolder_ViewBinding(RechargeHistoryItemHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.a_view_recharge_history_title, "field 'mTitle'", TextView.class);
        // Each lookup throws if its view is absent or is not a TextView, so a layout lacking any
        // of the three ids fails while this binding is being constructed.
        target.mTime = Utils.findRequiredViewAsType(source, R.id.a_view_recharge_history_date, "field 'mTime'", TextView.class);
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.a_view_recharge_history_money, "field 'mMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeHistoryItemHolder target = this.target;
        // target doubles as the already-unbound flag: a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mTime = null;
        target.mMoney = null;
    }
}
