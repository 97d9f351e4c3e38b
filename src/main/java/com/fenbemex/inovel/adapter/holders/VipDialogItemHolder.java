/*
 * Binds one recharge option to a dialog list row, showing its name, a price converted to whole 元,
 * an optional purchase-limit note and a selected or unselected look. The views are injected into
 * the annotated fields by the matching binding class before onBindView runs.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.Recharge_DataModel;

public class VipDialogItemHolder extends BaseHolder<Recharge_DataModel> {
    @BindView(R.id.rl_vip_item)
    RelativeLayout mRlVipItem;
    @BindView(R.id.iv_select)
    ImageView mSelectImg;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_money)
    TextView mMoney;
    @BindView(R.id.tv_count)
    TextView mCount;

    public VipDialogItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_vip_dialog_layout;
    }

    @Override
    public void onBindView(Recharge_DataModel dataModel) {
        // A null model changes nothing, so the row keeps whatever the previous bind showed.
        if (dataModel != null) {
            mName.setText(dataModel.name);
            // The price string must parse as an int or parseInt throws NumberFormatException;
            // integer division drops the remainder, so "1999" shows as "19元".
            mMoney.setText(Integer.parseInt(dataModel.price) / 100 + "元");
            // The limit note appears only when both conditions hold, for example valid_days 1 with
            // per_user_limit 3 gives "(限购3次)"; every other case hides the view.
            if (dataModel.valid_days == 1 && dataModel.per_user_limit > 0) {
                mCount.setText("(限购" + dataModel.per_user_limit + "次)");
                mCount.setVisibility(View.VISIBLE);
            } else {
                mCount.setVisibility(View.GONE);
            }
            // Both branches set the check mark and the background, so a row bound again never
            // keeps the previous item's selection look.
            if (dataModel.isSelected) {
                mSelectImg.setVisibility(View.VISIBLE);
                mRlVipItem.setBackgroundResource(R.color.common_color_F2F7FF);
            } else {
                mSelectImg.setVisibility(View.GONE);
                mRlVipItem.setBackgroundResource(R.color.white);
            }
        }
    }

}
