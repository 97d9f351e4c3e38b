/*
 * Fills RechargeItemHolder's price and reward text views, its recharge_item container and its
 * ic_recommend image from the source view. The source is the holder itself when the one-argument
 * constructor is used, and unbind nulls all four fields.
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

public class RechargeItemHolder_ViewBinding implements Unbinder {
    private RechargeItemHolder target;

    @UiThread
    public RechargeItemHolder_ViewBinding(RechargeItemHolder target) {
        this(target, target);
    }

    @UiThread
    public RechargeItemHolder_ViewBinding(RechargeItemHolder target, View source) {
        this.target = target;

        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
        target.mRewardWelth = Utils.findRequiredViewAsType(source, R.id.reward_welth, "field 'mRewardWelth'", TextView.class);
        // The container must be a RelativeLayout in the layout. findRequiredViewAsType throws
        // otherwise, just as it does for a missing id.
        target.mRechargeItem = Utils.findRequiredViewAsType(source, R.id.recharge_item, "field 'mRechargeItem'", RelativeLayout.class);
        target.mRecommendIV = Utils.findRequiredViewAsType(source, R.id.ic_recommend, "field 'mRecommendIV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeItemHolder target = this.target;
        // Throws on a repeated call, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPrice = null;
        target.mRewardWelth = null;
        target.mRechargeItem = null;
        target.mRecommendIV = null;
    }
}
