/*
 * Shows one gift tile with an icon, a title, a price in book coins, a selected state and a badge
 * that appears only for one gift type.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.Gift_DataModel;
import com.fenbemex.inovel.utils.ImageLoader;

public class GiftItemHolder extends BaseHolder<Gift_DataModel> {

    @BindView(R.id.gift_icon)
    ImageView mGiftView;

    @BindView(R.id.gift_title)
    TextView mGiftTitle;

    @BindView(R.id.gift_wearth)
    TextView mGiftWearth;

    @BindView(R.id.gift_vip)
    ImageView mGiftVip;

    @BindView(R.id.select_rl)
    RelativeLayout mSelectLayout;

    public GiftItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_gift;
    }

    @Override
    public void onBindView(Gift_DataModel gift_dataModel) {

        ImageLoader.loadImage(gift_dataModel.img_url, mGiftView);
        mGiftTitle.setText(gift_dataModel.title);
        // The wealth value is shown followed by the unit "书币".
        mGiftWearth.setText(gift_dataModel.wealth + "书币");
        mSelectLayout.setSelected(gift_dataModel.isSelect);

        // Type "2" shows the badge. Because both branches set visibility, a rebound tile never
        // keeps the badge from an earlier gift.
        if ("2".equals(gift_dataModel.type)) {
            mGiftVip.setVisibility(View.VISIBLE);
        } else {
            mGiftVip.setVisibility(View.GONE);
        }

    }
}
