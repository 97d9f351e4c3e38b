/*
 * Row view for a Mark_DataModel. BaseHolder's constructor inflates view_item_book_mark, this
 * constructor then looks up the two text views, and onBindView fills them from novel_title and
 * title.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.widget.TextView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.module.mine.model.Mark_DataModel;

/**
 * A cell of the bookmark grid: the book's title over the marked chapter's.
 */
public class BookMarkItemHolder extends BaseHolder<Mark_DataModel> {

    TextView mBookTitle;
    TextView mChapter;

    public BookMarkItemHolder(Context context) {
        super(context);
        // Assigned only after super() returns, because the layout is inflated inside BaseHolder's
        // constructor.
        mBookTitle = findViewById(R.id.book_title);
        mChapter = findViewById(R.id.chapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_book_mark;
    }

    @Override
    public void onBindView(Mark_DataModel data) {
        mBookTitle.setText(data.novel_title);
        mChapter.setText(data.title);
    }
}
