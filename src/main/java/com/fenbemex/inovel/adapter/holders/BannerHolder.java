/*
 * Supplies the page view for a banner carousel. createView builds one full-size, center-cropped
 * ImageView with a placeholder image, and UpdateUI later fills that same view for one item, so
 * UpdateUI relies on createView having run first because both use mBanner. Each bound item is
 * stored as the view's tag. A click on the view sends an analytics event with the item id and then
 * passes the click on to the listener set through addOnClickListener.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ap.base.ForegroundTracker;
import com.ap.base.utils.EmptyUtil;
import com.ap.widget.convenientbanner.holder.Holder;
import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.event.BookExposureModel;
import com.fenbemex.inovel.data.models.BannerItemModel;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.TextUtils;

public class BannerHolder implements Holder<BannerItemModel> {
    private ImageView mBanner;
    private View.OnClickListener mOnClickListener;

    @Override
    public View createView(Context context) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBanner = new ImageView(context);
        mBanner.setLayoutParams(params);
        ForegroundTracker.setDefaultImage(context, R.drawable.default_banner_icon, mBanner);
        mBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mBanner;
    }

    @Override
    public void UpdateUI(Context context, int position, final BannerItemModel itemModel) {
        //数据绑定
        if (EmptyUtil.isNotEmpty(itemModel.banner_url)) {
            try {
                // Only a non-empty banner_url is loaded, with the default banner drawable passed
                // as the placeholder; an OutOfMemoryError while loading is printed and the view
                // keeps the image it already had.
                ImageLoader.loadImage(itemModel.banner_url, mBanner, R.drawable.default_banner_icon);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        // The tag lets the forwarded click listener read the bound model back from the clicked
        // view.
        mBanner.setTag(itemModel);
        mBanner.setOnClickListener(view -> {
            // Rapid repeat taps stop here, before any event is tracked or forwarded.
            if (CommonUtil.isFastDoubleClick()) return;
            EventAnalytics.getInstance().track("e9f3fadc7a009a16aa9855d86bdcd768", TextUtils.toJson(new BookExposureModel(String.valueOf(itemModel.id))));
            // The listener field is read when the click happens, so a listener added after binding
            // still gets clicks; with none set, only the event is tracked.
            if (mOnClickListener != null) mOnClickListener.onClick(view);
        });
    }

    /**
     * Holds one listener only; a later call replaces the earlier one.
     */
    public void addOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
