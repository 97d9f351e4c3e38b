/*
 * Renders one recharge option: an optional badge, the price in yuan, the default-selected state,
 * and a line describing coins or VIP membership. The description branch depends first on
 * reward_welth. When it is zero, the line is either VIP text or plain coin text. When it is
 * non-zero, the row uses a red special-offer style or a blue standard style. Colours inside the
 * description are applied by passing font tags through Html.fromHtml.
 */
package com.fenbemex.inovel.adapter.holders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.Recharge_DataModel;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.L;

public class RechargeItemHolder extends BaseHolder<Recharge_DataModel> {
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.reward_welth)
    TextView mRewardWelth;
    @BindView(R.id.recharge_item)
    RelativeLayout mRechargeItem;
    @BindView(R.id.ic_recommend) ImageView mRecommendIV;

    public RechargeItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_recharge;
    }
    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindView(Recharge_DataModel data) {


        if(EmptyUtil.isNotEmpty(data.badge_url))
        {
            mRecommendIV.setVisibility(View.VISIBLE);
            ImageLoader.loadImage_(data.badge_url,mRecommendIV,R.drawable.ic_recharch_recommend);
        }else {
            mRecommendIV.setVisibility(View.GONE);
        }


        // price is in hundredths, and integer division drops the rest, so "3000" shows "30元". A
        // null or non-numeric price throws NumberFormatException, and the rest of the row is then
        // not bound.
        mPrice.setText(Integer.parseInt(data.price) / 100 + "元");
            // Any exception while setting the selected state is only logged, so binding continues.
            try {

                mRechargeItem.setSelected(data.is_default);
            } catch (Exception e) {
                L.e(e.getMessage());
            }

        // When there is no bonus, the row shows VIP text or plain coin text, and neither
        // background is changed in this branch.
        if (data.reward_welth == 0) {
            if (EmptyUtil.isNotEmpty(data.type) && "vip".equals(data.type)) // vip
            {
                String desc = data.desc;
                if(EmptyUtil.isEmpty(data.desc))
                {
                    desc = "";
                }
                // Example: desc "a,b" splits into two parts and only "b" is shown. Any other
                // number of parts shows desc whole, and a missing desc shows an empty blue span.
                String dscArry[] = desc.split(",");// 区分开
                String des = desc;
                if (dscArry.length==2) {
                    des = dscArry[1];// 取第二个
                }

                mRewardWelth.setText(Html.fromHtml("VIP会员, "+"<font color='#3688ff'>"+des+"</font>"));
            }else
            {
                //普通充值，无赠送的书币
                String string = data.welth + "+" + "送" + (data.reward_welth + data.extra_reward_welth) + "书币";
                mRewardWelth.setText(Html.fromHtml(string));
            }

        } else {
            //特惠
            if (EmptyUtil.isNotEmpty(data.special_offer) && "1".equals(data.special_offer)) {
                mRechargeItem.setBackgroundResource(R.drawable.bg_red_item_recharge);
                mPrice.setBackgroundResource(R.drawable.p_text_recharge_price_red_bg);
                // Example: welth 1000 with reward 200 and extra 100 gives "1000+" followed by
                // "送300书币" in red.
                String string = data.welth + "+" + "<font color='#fd5953'>送" + (data.reward_welth + data.extra_reward_welth) + "书币</font>";
                mRewardWelth.setText(Html.fromHtml(string));
            } else {

                mPrice.setBackgroundColor(getResources().getColor(R.color.transparent));
                mRechargeItem.setBackgroundResource(R.drawable.bg_item_recharge_selector);
                String string = data.welth + "+" + "<font color='#3688ff'>送" + (data.reward_welth + data.extra_reward_welth) + "书币</font>";
                mRewardWelth.setText(Html.fromHtml(string));
            }
        }
    }
}
