/*
 * Shows one reading-history entry: cover, book title, the title of the chapter last read, the read
 * time as a ready-made string, and the reading progress as a percentage.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.ReadHistory_DataModel;
import com.fenbemex.inovel.utils.ImageLoader;

import java.text.DecimalFormat;

/**
 * 阅读记录的holder
 */
public class ReadHistoryHolder extends BaseHolder<ReadHistory_DataModel> {
    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.book_title)
    TextView mTitle;
    @BindView(R.id.article_title)
    TextView mArticleTitle;
    @BindView(R.id.read_progress)
    TextView mProgress;
    @BindView(R.id.read_time)
    TextView mReadTime;

    public ReadHistoryHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.view_item_read_history;
    }

    @Override
    public void onBindView(ReadHistory_DataModel model)
    {
        ImageLoader.loadRoundImage(model.avatar,mBookIcon,5);
        mTitle.setText(model.title);
        mArticleTitle.setText(model.article_title);
        mReadTime.setText(model.read_at);

        //计算进度
        if (EmptyUtil.isNotEmpty(model.chapter_idx) && EmptyUtil.isNotEmpty(model.article_count))
        {
            Float chapterIndex  = Float.valueOf(model.chapter_idx);
            Float articleCount = Float.valueOf(model.article_count);

            // Example: chapter_idx "12" with article_count "48" gives 12 / 48 * 100 = 25.0.
            Float progressNum = chapterIndex/articleCount*100;
            // The pattern always keeps two decimals, so 25.0 becomes "25.00" and is shown as
            // "25.00%".
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String progress = decimalFormat.format(progressNum);

            mProgress.setText(progress+"%");
        }


    }
}
