/*
 * Shows one gift choice. It inflates view_item_gift, and onBindView loads the gift image, sets the
 * title and cost, and copies the model's isSelect flag onto the row layout's selected state.
 */
package com.fenbemex.inovel.leon.adapter.holders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.leon.models.Gift_DataModel;
import com.fenbemex.inovel.leon.utils.ImageLoader;

/**
 * description:礼物Item
 */
public class GiftItemHolder extends BaseHolder<Gift_DataModel> {

    @BindView(R.id.gift_icon)
    ImageView mGiftView;
    @BindView(R.id.gift_title)
    TextView mGiftTitle;
    @BindView(R.id.gift_wearth)
    TextView mGiftWearth;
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
        ImageLoader.loadImage(gift_dataModel.img_url,mGiftView);
        mGiftTitle.setText(gift_dataModel.title);
        // wealth is appended in front of a fixed unit suffix exactly as it is; for example, 50
        // gives "50书币". No parsing happens here.
        mGiftWearth.setText(gift_dataModel.wealth+"书币");
        // The selected state is written on every bind, whether true or false, so a reused row does
        // not keep an earlier selection.
        mSelectLayout.setSelected(gift_dataModel.isSelect);
    }
}
