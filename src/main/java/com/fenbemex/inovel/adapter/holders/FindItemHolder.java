/*
 * Shows one book on the discovery page and reports one exposure event the first time the card
 * becomes visible. The two-argument onBindView does the binding: it stores the model as the view
 * tag and keeps the analytics key. onVisibilityChanged reads both back later. The one-argument
 * override does nothing.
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

public class FindItemHolder extends BaseHolder<BookInfoModel> {

    @BindView(R.id.book_icon)
    ImageView mBookIcon;

    @BindView(R.id.book_title)
    TextView mTitle;


    @BindView(R.id.score)
    TextView mScore;

    /**
     * Event key passed to track. Only the two-argument bind sets it.
     */
    String mDataAcquisitionsKey;

    public FindItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_find_layout;
    }

    @Override
    public void onBindView(BookInfoModel bookInfoModel) {

    }

    public void onBindView(BookInfoModel bookInfoModel, String dataAcquisitionsKey) {
        setTag(bookInfoModel);
        ImageLoader.loadImage(bookInfoModel.avatar, mBookIcon);
        mTitle.setText(bookInfoModel.title);
        // The score view is filled with the author field.
        mScore.setText(bookInfoModel.author);
        mDataAcquisitionsKey = dataAcquisitionsKey;
    }


    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if (visibility == View.VISIBLE) {
            // This relies on the tag set by the two-argument bind. Without it, the cast yields
            // null and the field access fails.
            BookInfoModel bookInfoModel = (BookInfoModel) getTag();
            // The flag lives on the model. A model that scrolls away and back is reported once,
            // but a new model instance for the same book would be reported again.
            if (!bookInfoModel.isDisplayed) {
                bookInfoModel.isDisplayed = true;// 状态机，防止重复上报
                setTag(bookInfoModel);
                EventAnalytics.getInstance().track(mDataAcquisitionsKey, toJson(new BookExposureModel(bookInfoModel.id)));
                L.e("-------- 发现页小说：" + bookInfoModel.title + " 进入屏幕可见区域, 上报曝光数据-----------");
            }
        }
        // The base handling runs after reporting, whatever the visibility value.
        super.onVisibilityChanged(changedView, visibility);
    }
}
