/*
 * Shows one free-to-read book row. It inflates view_item_free, and onBindView fills in the cover,
 * title and summary, plus a time line built from the book's free_time_start and free_time_end
 * strings. The four view fields are assigned by FreeItemHolder_ViewBinding, and onBindView uses
 * them without null checks.
 */
package com.fenbemex.inovel.leon.adapter.holders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.utils.ImageLoader;
import com.fenbemex.inovel.util.TimeUtil;

/**
 * description:免费阅读item
 */
public class FreeItemHolder extends BaseHolder<BookInfoModel> {

    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.book_title)
    TextView mTitle;
    @BindView(R.id.free_time)
    TextView mTime;
    @BindView(R.id.book_introduction)
    TextView mIntroduction;

    public FreeItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_free;
    }

    @Override
    public void onBindView(BookInfoModel bookInfoModel) {
        ImageLoader.loadRoundImage(bookInfoModel.avatar,mBookIcon,5);
        mTitle.setText(bookInfoModel.title);


        /*Book承载了两个时间的逻辑
        free_time_start		书籍的免费开始时间
        free_time_end		书籍的免费结束时间*/
        String starttime = "";
        // A start of "0" counts as missing and leaves starttime empty. Any other non-empty value
        // must parse as a long, or Long.parseLong throws NumberFormatException.
        if (EmptyUtil.isNotEmpty(bookInfoModel.free_time_start) &&
                !"0".equals(bookInfoModel.free_time_start)) {
            starttime = TimeUtil.getTimeStr(Long.parseLong(bookInfoModel.free_time_start));
        }
        String endtime = "";
        if (EmptyUtil.isNotEmpty(bookInfoModel.free_time_end)&&
                !"0".equals(bookInfoModel.free_time_end)) {
            // Example: a start of "0" with a valid end gives the prefix, an empty start, "-" and
            // then the formatted end. An empty or "0" end shows only the formatted start, or
            // nothing if the start is missing too.
            endtime = "限时免费:" + starttime + "-" + TimeUtil.getTimeStr(Long.parseLong(bookInfoModel.free_time_end));
        } else  {
            endtime = starttime;
        }
        mTime.setText(endtime);

        mIntroduction.setText(bookInfoModel.summary);
    }
}
