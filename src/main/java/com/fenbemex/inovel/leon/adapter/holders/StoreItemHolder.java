/*
 * A list item view for one store book entry. It inflates view_item_store,
 * StoreItemHolder_ViewBinding wires that layout's icon and two text views into the fields, and
 * onBindView fills them from one BookInfoModel.
 */
package com.fenbemex.inovel.leon.adapter.holders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.utils.ImageLoader;

public class StoreItemHolder extends BaseHolder<BookInfoModel> {
    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.book_title)
    TextView mTitle;
    @BindView(R.id.book_introduction)
    TextView mIntroduction;

    public StoreItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_store;
    }

    @Override
    public void onBindView(BookInfoModel data) {
        // data.avatar goes to ImageLoader with the literal 5 as its extra argument. data must be
        // non-null, because all three fields are read from it.
        ImageLoader.loadRoundImage(data.avatar, mBookIcon, 5);
        mTitle.setText(data.title);
        mIntroduction.setText(data.summary);
    }
}
