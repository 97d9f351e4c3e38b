/*
 * Looks up the five views of a reward history row (gift_icon, gift_name, novel_title, gift_price
 * and reward_time) under the source view and stores them in the matching RewardHistoryItemHolder
 * fields, and unbind releases them. With the one-argument constructor the holder is its own
 * source.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class RewardHistoryItemHolder_ViewBinding implements Unbinder {
    private RewardHistoryItemHolder target;

    @UiThread
    public RewardHistoryItemHolder_ViewBinding(RewardHistoryItemHolder target) {
        this(target, target);
    }

    @UiThread
    public RewardHistoryItemHolder_ViewBinding(RewardHistoryItemHolder target, View source) {
        this.target = target;

        // Lookups run in this order and stop at the first failure, which throws before any later
        // field is set.
        target.mGifIcon = Utils.findRequiredViewAsType(source, R.id.gift_icon, "field 'mGifIcon'", ImageView.class);
        target.mGiftName = Utils.findRequiredViewAsType(source, R.id.gift_name, "field 'mGiftName'", TextView.class);
        target.mNovelTitle = Utils.findRequiredViewAsType(source, R.id.novel_title, "field 'mNovelTitle'", TextView.class);
        target.mGiftPrice = Utils.findRequiredViewAsType(source, R.id.gift_price, "field 'mGiftPrice'", TextView.class);
        target.mRewardTime = Utils.findRequiredViewAsType(source, R.id.reward_time, "field 'mRewardTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardHistoryItemHolder target = this.target;
        // Cleared target means unbind already ran, so this call throws instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGifIcon = null;
        target.mGiftName = null;
        target.mNovelTitle = null;
        target.mGiftPrice = null;
        target.mRewardTime = null;
    }
}
