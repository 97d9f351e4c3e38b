/*
 * Shows one book in a grid cell with a rounded cover, a title and a reader count that switches to
 * units of ten thousand once it reaches 10000. setShowReadNum only toggles whether the count is
 * visible, and onBindView also stores the model as the view tag.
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

import java.text.DecimalFormat;

public class GridItemHolder extends BaseHolder<BookInfoModel> {

    @BindView(R.id.book_icon)
    ImageView mBookIcon;

    @BindView(R.id.book_title)
    TextView mTitle;

    @BindView(R.id.tv_tracking_num)
    TextView mBookReadNo;


    /**
     * This reads mBookReadNo, so the views must already be bound when it is called.
     */
    public void setShowReadNum(boolean isShowReadNum){
        if(isShowReadNum)
        {
            mBookReadNo.setVisibility(View.VISIBLE);
        }
        else
        {
            mBookReadNo.setVisibility(View.GONE);
        }

    }
    public GridItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_grid_item_layout;
    }

    @Override
    public void onBindView(BookInfoModel bookInfoModel) {
        setTag(bookInfoModel);
        // An OutOfMemoryError from loading the cover is swallowed, so the title and count are
        // still set.
        try {
            ImageLoader.loadRoundImage(bookInfoModel.avatar, mBookIcon,5);
        } catch (OutOfMemoryError ignored) {
        }
        mTitle.setText(bookInfoModel.title);
        // Below 10000 the raw count is shown, for example 9999 gives "9999人在追".
        if(bookInfoModel.reader_count<10000)
            mBookReadNo.setText(bookInfoModel.reader_count+"人在追");
        else
        {
            // 12345 gives 1.2345, which formats as "1.2". 20000 gives "2.0", and the trailing ".0"
            // is stripped to "2". 19999 rounds to "2.0" and also becomes "2".
            String result = new DecimalFormat("0.0").format((double)bookInfoModel.reader_count/10000);
            if (result.endsWith(".0")) {
                result = result.substring(0, result.length() - 2);
            }
            mBookReadNo.setText(result+"万人在追");
        }
    }
}
