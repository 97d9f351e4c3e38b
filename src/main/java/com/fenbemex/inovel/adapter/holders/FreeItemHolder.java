/*
 * Shows a free-to-read book with a rounded cover, title, summary and a free-period line. Both
 * free_time fields are numeric strings: an empty value or "0" means unset, and any other value
 * goes to Long.parseLong, which throws on non-numeric text.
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
import com.fenbemex.inovel.utils.TimeUtil;

public class FreeItemHolder extends BaseHolder<BookInfoModel> {

    @BindView(R.id.book_icon)
    ImageView mBookIcon;

    @BindView(R.id.book_title)
    TextView mTitle;

    @BindView(R.id.book_introduction)
    TextView mIntroduction;


    @BindView(R.id.free_time)
    TextView mTime;

    public FreeItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_free;
    }

    @Override
    public void onBindView(BookInfoModel bookInfoModel) {
        ImageLoader.loadRoundImage(bookInfoModel.avatar, mBookIcon, 5);
        mTitle.setText(bookInfoModel.title);
        String startTime = "";

        // If the start is unset, startTime stays empty.
        if (EmptyUtil.isNotEmpty(bookInfoModel.free_time_start) && !"0".equals(bookInfoModel.free_time_start)) {
            startTime = TimeUtil.getTimeStr(Long.parseLong(bookInfoModel.free_time_start));
        }
        String endTime = "";

        // With an end, the text is "限时免费:" plus start, a dash and the end, so a missing start
        // leaves the dash right after the colon. Without an end, only the start text is shown,
        // which may be empty.
        if (EmptyUtil.isNotEmpty(bookInfoModel.free_time_end) && !"0".equals(bookInfoModel.free_time_end)) {
            endTime = "限时免费:" +  startTime+"-" + TimeUtil.getTimeStr(Long.parseLong(bookInfoModel.free_time_end));
            mTime.setText(endTime);
        }else{
            mTime.setText(startTime);
        }

        mIntroduction.setText(bookInfoModel.summary);
    }

}
