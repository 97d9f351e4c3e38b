/*
 * Shows one search result. It inflates view_item_store, and onBindView sets the cover, the title
 * and the summary. The cover goes through ImageLoader.loadRoundImage with the extra argument 5,
 * the same call the free, grid and recommend rows use.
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
 * description:搜索结果item
 */
public class SearchItemHolder extends BaseHolder<BookInfoModel> {

    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.book_title)
    TextView mTitle;
    @BindView(R.id.book_introduction)
    TextView mIntroduction;

    public SearchItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_store;
    }

    @Override
    public void onBindView(BookInfoModel bookInfoModel) {
        ImageLoader.loadRoundImage(bookInfoModel.avatar,mBookIcon,5);
        mTitle.setText(bookInfoModel.title);
        mIntroduction.setText(bookInfoModel.summary);
    }
}
