/*
 * Shows a book-store item with cover, title, summary and author taken directly from the model.
 * This onBindView does not call setTag, so the model is not stored as a tag here.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.utils.ImageLoader;

public class StoreItemHolder extends BaseHolder<BookInfoModel> {

    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.book_title)
    TextView mTitle;
    @BindView(R.id.book_introduction)
    TextView mIntroduction;
    @BindView(R.id.author)
    TextView mAuthor;

    public StoreItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_store;
    }

    @Override
    public void onBindView(BookInfoModel data) {
        // Every field is set on each bind, so a reused row never keeps text from an earlier book.
        ImageLoader.loadRoundImage(data.avatar, mBookIcon, 5);
        mTitle.setText(data.title);
        mIntroduction.setText(data.summary);
        mAuthor.setText(data.author);
    }
}
