/*
 * Shows a book as a grid cell. It inflates view_grid_item_layout, and onBindView sets only the
 * cover, loaded through ImageLoader.loadRoundImage with the extra argument 5, and the title.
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
 * description:网格布局的书籍Item
 */
public class GridItemHolder extends BaseHolder<BookInfoModel> {
    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.book_title)
    TextView mTitle;

    public GridItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_grid_item_layout;
    }

    @Override
    public void onBindView(BookInfoModel bookInfoModel) {
        ImageLoader.loadRoundImage(bookInfoModel.avatar,mBookIcon,5);
        mTitle.setText(bookInfoModel.title);
    }

}
