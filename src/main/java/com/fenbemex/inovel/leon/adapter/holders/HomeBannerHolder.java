/*
 * Shows one home-page banner. It inflates view_item_banner, and onBindView loads the model's
 * avatar URL into the single banner image. It extends the BaseHolder from
 * com.fenbemex.inovel.adapter.holders and binds the data.models BookInfoModel, not the types in
 * this package.
 */
package com.fenbemex.inovel.leon.adapter.holders;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.holders.BaseHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.utils.ImageLoader;

/**
 * description:首页中的广告
 */

public class HomeBannerHolder extends BaseHolder<BookInfoModel>  {
    @BindView(R.id.banner)
    ImageView mBanner;

    public HomeBannerHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_banner;
    }

    @Override
    public void onBindView(BookInfoModel bookInfoModel) {
        ImageLoader.loadImage(bookInfoModel.avatar,mBanner);
    }
}
