/*
 * Renders one batch-download option as two texts: a title for how many of the following chapters
 * it covers, and a price line with the discount part highlighted. Call setDownModel before
 * onBindView, because onBindView reads the book's chapter count and the reader's current chapter
 * from that model. The row and both texts take their selected state from the data model.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.DownTypeDataModel;
import com.fenbemex.inovel.read.model.DownModel;

public class DownTypeItemHolder extends BaseHolder<DownTypeDataModel> {

    @BindView(R.id.down_type_select)
    LinearLayout mSelectLayout;
    @BindView(R.id.down_type_title)
    TextView mTitle;
    @BindView(R.id.down_type_wealth)
    TextView mWearth;

    DownModel mDownModel;

    public DownTypeItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_down;
    }

    @Override
    public void onBindView(DownTypeDataModel downTypeDataModel) {


        //剩余全部
        if (Integer.parseInt(mDownModel.mBookInfoModel.article_count) - mDownModel.currentChapter == Integer.parseInt(downTypeDataModel.amount)) {
            // This branch runs when amount equals the chapters left after the current one: for
            // example article_count "100", currentChapter 80 and amount "20" give the
            // all-remaining-chapters title. Both strings must parse as integers, or parseInt
            // throws.
            mTitle.setText("剩余全部章节");
        } else {
            mTitle.setText("后" + downTypeDataModel.amount + "章");
        }

        // Example: price 50 and discount 8 give "50书币   8折 ". The searched text starts at the last
        // of the three spaces, so start is 6 and end is 10, and the highlight covers " 8折 " with
        // one space on each side.
        String s = downTypeDataModel.price + "书币" + "   " + downTypeDataModel.discount + "折 ";

        int start = s.indexOf(" " + downTypeDataModel.discount + "折 ");
        int end = start + (" " + downTypeDataModel.discount + "折 ").length();
        //设置背景色
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(s);
        // The background and foreground spans share one range. The exclusive flags keep text
        // inserted at either edge outside the span.
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(getContext().getResources().getColor(R.color.common_color_F5A623));
        spanBuilder.setSpan(backgroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.common_color_FFFFFF));
        spanBuilder.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mWearth.setText(spanBuilder);


        // All three views get isSelect so that their selectors agree after every bind, including
        // when a row is rebound.
        mSelectLayout.setSelected(downTypeDataModel.isSelect);
        mTitle.setSelected(downTypeDataModel.isSelect);
        mWearth.setSelected(downTypeDataModel.isSelect);


    }


    public void setDownModel(DownModel downModel) {
        mDownModel = downModel;
    }

}
