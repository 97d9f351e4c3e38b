/*
 * Shows a best-selling book as a rounded cover and a title, and reports an exposure event each
 * time the item becomes visible. onBindView stores the model as the view tag, and
 * onVisibilityChanged reads that tag back to send the book id. A bind must therefore happen before
 * the view is first shown.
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

public class BestSellingItemHolder extends BaseHolder<BookInfoModel> {

    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.book_title)
    TextView mBookTitle;

    public BestSellingItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_best_selling;
    }

    @Override
    public void onBindView(BookInfoModel model) {
        setTag(model);
        // The cover is loaded with a corner value of 5 passed to the image loader.
        ImageLoader.loadRoundImage(model.avatar, mBookIcon, 5);
        mBookTitle.setText(model.title);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Only a change to VISIBLE is reported; other visibility changes go straight to the
        // superclass without tracking.
        if (visibility == View.VISIBLE) {
            BookInfoModel tag = (BookInfoModel) getTag();
            EventAnalytics.getInstance().track("667004a6cfe164066304082c98d66769", toJson(new BookExposureModel(tag.id)));
            L.e("-------- 搜索页-畅销书单小说：" + tag.title + " 进入屏幕可见区域, 上报曝光数据-----------");
        }
        super.onVisibilityChanged(changedView, visibility);
    }
}
