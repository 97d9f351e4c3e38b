/*
 * Shows one book card in a rolling list. It stores the BookInfoModel as the view's tag, loads a
 * rounded cover, and fills the title, score and author text, plus the category name when there is
 * one. The category reads sit in a try block, so a failure there only logs a stack trace and
 * leaves the fields set earlier in place.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.TextUtils;

public class RollingCardHolder extends BaseHolder<BookInfoModel> {
    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.book_title)
    TextView mBookTitle;
    @BindView(R.id.book_type)
    TextView mBookType;
    @BindView(R.id.book_introduction)
    TextView mBookIntroduction;
    @BindView(R.id.book_score)
    TextView mBookScore;
    @BindView(R.id.iv_read_tag)
    TextView mReadTag;

    public RollingCardHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_rolling_card_item;
    }

    @Override
    public void onBindView(BookInfoModel bookInfo) {
        // The model is kept as the view's tag so that code holding only the view can read it back.
        setTag(bookInfo);
        ImageLoader.loadRoundImage(bookInfo.avatar, mBookIcon, 5);
        mBookTitle.setText(bookInfo.title);
        // The score is followed by "分", so a score of 9 shows as "9分".
        mBookScore.setText(bookInfo.score + "分");
        mBookIntroduction.setText(bookInfo.author);
        try {
            // The type label is hidden when there is no category or its name is empty, and is
            // shown with the name otherwise, so a recycled card never keeps an old category.
            if (bookInfo.category == null || !TextUtils.isNoEmpty(bookInfo.category.realmGet$name())) {
                mBookType.setVisibility(View.GONE);
            } else {
                mBookType.setVisibility(View.VISIBLE);
                mBookType.setText(bookInfo.category.realmGet$name());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
