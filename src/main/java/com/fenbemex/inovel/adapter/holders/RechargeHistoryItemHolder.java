/*
 * Fills one recharge-history row with a title taken from the product type, the payment time, and
 * the amount paid in yuan.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.RechargeHistory_DataModel;
import com.fenbemex.inovel.utils.TimeUtil;

/**
 *  充值记录
 *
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
        return  R.layout.a_view_recharge_history_layout;
    }

    @Override
    public void onBindView(RechargeHistory_DataModel model) {

        // For "vip" the title is the annual-membership label, and for "welth" it is the sum of
        // bought and bonus coins. Any other type leaves the title untouched.
        if (EmptyUtil.isNotEmpty(model.product_type) && "vip".equals(model.product_type))
        {
            mTitle.setText("年费会员");
        }else  if (EmptyUtil.isNotEmpty(model.product_type) && "welth".equals(model.product_type))
        {
            // Each count defaults to 0 when its field is empty, and non-numeric text throws
            // NumberFormatException.
            Integer welth = 0;
            Integer rewardWelth = 0;
            if(EmptyUtil.isNotEmpty(model.welth))
            {
               welth = Integer.parseInt(model.welth);// 充值的书币
            }
            if(EmptyUtil.isNotEmpty(model.reward_welth))
            {
                rewardWelth = Integer.parseInt(model.reward_welth);// 赠送的书币
            }
            // Evaluation runs left to right, so the two integers are added before the text is
            // appended. For example, 100 bought plus 20 bonus shows "120书币", not "10020书币".
            mTitle.setText( welth+rewardWelth+"书币");
        }

        if (EmptyUtil.isNotEmpty(model.paid_at)) {
            // paid_at is parsed as a long timestamp; non-numeric text throws
            // NumberFormatException.
            mTime.setText(TimeUtil.getTimeStr2(Long.parseLong(model.paid_at)));
        }

        Integer  money = 0 ;
        if(EmptyUtil.isNotEmpty(model.price))
        {
            money = Integer.parseInt(model.price);
            // price is held in hundredths of a yuan, and integer division drops the remainder, so
            // "1999" shows "¥19".
            mMoney.setText("¥"+money/100);
        }


    }
}
