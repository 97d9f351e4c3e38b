/*
 * Shows one home entry as an icon above or beside a name: the base holder uses the layout id
 * returned by getLayoutId, and onBindView fills the two bound views from each model.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.HomeEntryItemsModel;
import com.fenbemex.inovel.utils.ImageLoader;

public class HomeEntryHolder extends BaseHolder<HomeEntryItemsModel>{

    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_entry)
    TextView mTvEntry;

    public HomeEntryHolder(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_home_entry;
    }

    @Override
    public void onBindView(HomeEntryItemsModel model) {
        setTag(model);
        ImageLoader.loadImage(model.icon, mIvIcon);
        mTvEntry.setText(model.name);
    }
}
