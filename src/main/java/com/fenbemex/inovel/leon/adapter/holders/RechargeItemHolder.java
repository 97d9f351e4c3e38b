/*
 * Shows one recharge option. onBindView writes the coin amount, the bonus line and the price, and
 * chooses colors and backgrounds from the model's reward_welth, type and special_offer strings.
 * welth and price must parse as integers, because Integer.valueOf throws NumberFormatException
 * otherwise.
 */
package com.fenbemex.inovel.leon.adapter.holders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.leon.models.Recharge_DataModel;
import com.fenbemex.inovel.leon.utils.TextUtils;

/**
 * description:充值Item
 */
public class RechargeItemHolder extends BaseHolder<Recharge_DataModel> {

    @BindView(R.id.welth)
    TextView mWelth;
    @BindView(R.id.reward_welth)
    TextView mRewardWelth;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.recharge_item)
    RelativeLayout mRechargeItem;

    public RechargeItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_recharge;
    }

    /**
     * NewApi covers Context.getDrawable(int), which exists only from API 21.
     */
    @SuppressLint({"StringFormatMatches", "NewApi"})
    @Override
    public void onBindView(Recharge_DataModel recharge_dataModel) {
        // The amount line shows paid plus bonus coins, e.g. welth "1000" and reward_welth "200"
        // give 1200; welth must parse as an integer, and an empty reward_welth counts as 0.
        mWelth.setText(String.format(getContext().getString(R.string.f_recharge_welth, (Integer.valueOf(recharge_dataModel.welth) + (TextUtils.isEmpty(recharge_dataModel.reward_welth) ? 0 : Integer.valueOf(recharge_dataModel.reward_welth))))));
        // With no bonus (empty or "0"), a "vip" type replaces the amount line with a fixed VIP
        // label and shows desc in blue, where an empty desc gives an empty line. Any other type
        // clears the bonus line.
        if (TextUtils.isEmpty(recharge_dataModel.reward_welth) || recharge_dataModel.reward_welth.equals("0")) {
            if( EmptyUtil.isNotEmpty(recharge_dataModel.type) && "vip".equals( recharge_dataModel.type ) ) {
                String desc = recharge_dataModel.desc;
                String mincome="";
                if (!EmptyUtil.isEmpty(recharge_dataModel.desc)) {
                    mincome = desc;
                }
                mWelth.setText("VIP会员");
                mRewardWelth.setText(Html.fromHtml("<font color='#3688ff'>" + mincome + "</font>"));
            } else {
                mRewardWelth.setText("");
            }
        } else {
            // With a bonus, special_offer "1" switches both backgrounds to red drawables and
            // colors the bonus red. For example, welth "1000" and reward "200" give "1000+"
            // followed by the red bonus text. Otherwise the same text appears in blue.
            if (EmptyUtil.isNotEmpty(recharge_dataModel.special_offer) && "1".equals(recharge_dataModel.special_offer)) {
                mRechargeItem.setBackground(getContext().getDrawable(R.drawable.bg_red_item_recharge));
                mPrice.setBackground(getContext().getDrawable(R.drawable.p_text_recharge_price_red_bg));
                String htmlStr = recharge_dataModel.welth + "+" + "<font color='#fd5953'>赠送" + recharge_dataModel.reward_welth + "书币</font>";
                mRewardWelth.setText(Html.fromHtml(htmlStr));
            } else {
                String htmlStr = recharge_dataModel.welth + "+" + "<font color='#3688ff'>赠送" + recharge_dataModel.reward_welth + "书币</font>";
                mRewardWelth.setText(Html.fromHtml(htmlStr));
            }
        }
        // price is divided by 100 with integer division before formatting, so "600" and "650" both
        // give 6.
        mPrice.setText(String.format(getContext().getString(R.string.f_recharge_price), (Integer.valueOf(recharge_dataModel.price) / 100)));
    }
}
