/*
 * Shows a recommended book's cover and title on the bookshelf and reports a one-time exposure
 * event when the item becomes visible. onBindView stores the model as the view tag, and
 * onVisibilityChanged reads it back, so binding must happen before any visibility change reaches
 * the view.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.event.BookExposureModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.L;

/**
 * 书架中推荐的item
 */
public class RecommendItemHolder extends BaseHolder<BookInfoModel> {
    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.book_title)
    TextView mBookTitle;

    public RecommendItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_recommend_layout;
    }

    @Override
    public void onBindView(BookInfoModel model) {
        setTag(model);
        ImageLoader.loadImage(model.avatar, mBookIcon);
        mBookTitle.setText(model.title);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Reporting follows visibility changes of this view or one of its ancestors, not scroll
        // position. The model's isDisplayed flag limits it to one report per model object.
        if (visibility == VISIBLE) {
            BookInfoModel model = (BookInfoModel) getTag();
            if (!model.isDisplayed) {
                model.isDisplayed = true;
                setTag(model);
                EventAnalytics.getInstance().reportEvent("d3aaac851e86da743e69d392d3065946", toJson(new BookExposureModel(model.id)));
                L.e("-------- 书架推荐小说：" + model.title + " 进入屏幕可见区域, 上报曝光数据-----------");
            }
        }
        // The base implementation still runs, whether or not a report was sent.
        super.onVisibilityChanged(changedView, visibility);
    }

}
