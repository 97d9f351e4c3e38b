/*
 * Binds a book to a grid cell: a rounded cover, the title, the author placed in the introduction
 * view, and a follower count label.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.utils.ImageLoader;

import java.text.DecimalFormat;

public class BookInfoGridHolder extends BaseHolder<BookInfoModel> {

    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.book_title)
    TextView  mBookTitle;
    @BindView(R.id.book_read_no)
    TextView  mBookReadNo;
    @BindView(R.id.book_introduction)
    TextView  mBookIntroduction;

    public BookInfoGridHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_bookinfo_grid;
    }

    @Override
    public void onBindView(BookInfoModel model) {
        setTag(model);
        ImageLoader.loadRoundImage(model.avatar, mBookIcon, 5);
        mBookTitle.setText(model.title);
        mBookIntroduction.setText(model.author);
        // Counts below 10000 are shown whole, e.g. 9999 gives "9999人在追". Larger counts are shown
        // in units of ten thousand with one decimal: 12345 becomes 1.2345, formatted to "1.2";
        // 20000 becomes "2.0", and its trailing ".0" is cut to give "2万人在追".
        if (model.reader_count < 10000) {
            mBookReadNo.setText(model.reader_count + "人在追");
        } else {
            String s = new DecimalFormat("0.0").format(model.reader_count / 10000.0);
            if (s.endsWith(".0")) {
                s = s.substring(0, s.length() - 2);
            }
            mBookReadNo.setText(s + "万人在追");
        }
    }
}
