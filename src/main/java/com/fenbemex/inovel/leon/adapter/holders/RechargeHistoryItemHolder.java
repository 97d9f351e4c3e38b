/*
 * Shows one recharge record. onBindView picks a title from product_type, formats paid_at as a
 * time, and shows price in whole units. The two numeric branches parse strings, so malformed
 * numbers throw NumberFormatException.
 */
package com.fenbemex.inovel.leon.adapter.holders;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.module.mine.model.RechargeHistory_DataModel;
import com.fenbemex.inovel.util.TimeUtil;

/**
 * description:充值记录Item
 */
public class RechargeHistoryItemHolder extends BaseHolder<RechargeHistory_DataModel> {

    @BindView(R.id.a_view_recharge_history_title)
    TextView mTitle;
    @BindView(R.id.a_view_recharge_history_date)
    TextView mTime;
    @BindView(R.id.a_view_recharge_history_money)
    TextView mMoney;
    public RechargeHistoryItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a_view_recharge_history_layout;
    }

    @Override
    public void onBindView(RechargeHistory_DataModel dataModel) {
        Integer welth = 0;
        Integer reward = 0;
        // Only "vip" and "welth" set a title. "welth" shows the sum of welth and reward_welth,
        // with each counted as 0 when empty; for example, "1000" and "200" give "1200书币".
        if ( EmptyUtil.isNotEmpty(dataModel.product_type) && "vip".equals( dataModel.product_type )) {
            mTitle.setText("年费会员");
        } else if (EmptyUtil.isNotEmpty(dataModel.product_type) && "welth".equals( dataModel.product_type ) ) {
            if (EmptyUtil.isNotEmpty(dataModel.welth)) {
                // A non-empty value must be a decimal integer, or Integer.parseInt throws.
                welth = Integer.parseInt(dataModel.welth);
            }
            if (EmptyUtil.isNotEmpty(dataModel.reward_welth)) {
                reward = Integer.parseInt(dataModel.reward_welth);
            }
            mTitle.setText((welth + reward) + "书币");
        }

        if (EmptyUtil.isNotEmpty(dataModel.paid_at)) {
            mTime.setText(TimeUtil.getTimeStr2(Long.parseLong(dataModel.paid_at)));
        }

        // price 单位为分
        if (EmptyUtil.isNotEmpty(dataModel.price)) {
            Integer fen = Integer.parseInt(dataModel.price);
            // Integer division drops the remainder. For example, "1999" shows "¥19", and any price
            // under 100 shows "¥0".
            mMoney.setText("¥" + (fen / 100));
        }

    }
}
