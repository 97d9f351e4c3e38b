/*
 * Shows a book's cover and name in a tab selection item, using the two fields bound by
 * TabSelectItemHolder_ViewBinding.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.utils.ImageLoader;

public class TabSelectItemHolder extends BaseHolder<BookInfoModel> {

    @BindView(R.id.tvBookName)
    TextView mBookName;

    @BindView(R.id.ivBookCover)
    ImageView mBookCover;

    public TabSelectItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_tab_select_item_layout;
    }

    @Override
    public void onBindView(BookInfoModel book) {
        // Cover and title are set only when EmptyUtil.isNotEmpty returns true for them. Otherwise the views keep
        // what they showed before.
        if (EmptyUtil.isNotEmpty(book.avatar)) {
            // Uses loadImage, not the loadRoundImage call with a numeric argument that the search
            // and store holders use.
            ImageLoader.loadImage(book.avatar, mBookCover);
        }
        if (EmptyUtil.isNotEmpty(book.title)) {
            mBookName.setText(book.title);
        }
    }
}
