/*
 * Shows a book's cover, title and author, storing the model as the tag before any view is filled.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.utils.ImageLoader;

public class SexLikeHolder extends BaseHolder<BookInfoModel> {

    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.book_title)
    TextView mTitle;
    @BindView(R.id.tv_author)
    TextView mBookAuthor;

    public SexLikeHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_sex_like_item_layout;
    }

    @Override
    public void onBindView(BookInfoModel model) {
        setTag(model);
        // Catching the error here means a failed cover load only leaves the cover unchanged, and
        // the title and author below are still set.
        try {
            ImageLoader.loadRoundImage(model.avatar, mBookIcon, 5);
        } catch (OutOfMemoryError e) {
            // 内存不足时不加载封面
        }
        mTitle.setText(model.title);
        mBookAuthor.setText(model.author);
    }
}
