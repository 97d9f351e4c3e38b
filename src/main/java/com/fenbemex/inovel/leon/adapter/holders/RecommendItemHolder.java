/*
 * Shows a recommended book. It inflates view_item_recommend_layout, and onBindView sets only the
 * cover, through ImageLoader.loadRoundImage with the extra argument 5, and the title. The summary
 * is not shown, unlike in the search and free rows.
 */
package com.fenbemex.inovel.leon.adapter.holders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.utils.ImageLoader;

/**
 * description:小说推荐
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
    public void onBindView(BookInfoModel bookInfoModel) {
        ImageLoader.loadRoundImage(bookInfoModel.avatar,mBookIcon,5);
        mBookTitle.setText(bookInfoModel.title);
    }
}
