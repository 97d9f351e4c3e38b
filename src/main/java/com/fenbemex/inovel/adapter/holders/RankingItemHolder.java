/*
 * Displays one book in a ranking list and reports a one-time exposure analytics event for it.
 * Callers bind through the two-argument onBindView, which stores the book as the view tag and
 * keeps the analytics key; the single-argument override does nothing. The rank number and its
 * colour come from the position given at construction, not from the data. isDisplayed reads the
 * tag back, checks whether the view is on screen, and reports once per book by setting the model's
 * isDisplayed flag, so that state lives on the shared model rather than on the view.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.event.BookExposureModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.TextUtils;

/**
 * 排行榜item
 */
public class RankingItemHolder extends BaseHolder<BookInfoModel> {
    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.book_title)
    TextView mBookTitle;
    @BindView(R.id.book_status)
    TextView mBookStatus;
    @BindView(R.id.book_type)
    TextView mBookType;
    @BindView(R.id.book_introduction)
    TextView mBookIntroduction;
    @BindView(R.id.book_ranking)
    TextView mBookRanking;
    @BindView(R.id.author)
    TextView mAuthor;

    /**
     * When false, the rank label's visibility is left as the layout sets it.
     */
    private boolean mShowRanking;
    /**
     * Zero-based position; shown as position + 1 and used to pick one of the three top colours.
     */
    private int mPosition;

    /**
     * Event key for exposure reports; a null or empty key turns reporting off in isDisplayed.
     */
    String mDataAcquisitionsKey;

    public RankingItemHolder(Context context) {
        super(context);
    }

    public RankingItemHolder(Context context, boolean showRanking) {
        super(context);
        mShowRanking = showRanking;
    }

    public RankingItemHolder(Context context, boolean showRanking, int position) {
        super(context);
        mShowRanking = showRanking;
        this.mPosition = position;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_ranking;
    }

    @Override
    public void onBindView(BookInfoModel data) {

    }

    /**
     * Must be used instead of the one-argument override for anything to be shown. The tag set here
     * is what isDisplayed later casts back to BookInfoModel.
     */
    public void onBindView(BookInfoModel data, String dataAcquisitionsKey) {
        setTag(data);
        mDataAcquisitionsKey = dataAcquisitionsKey;
        //封面
        ImageLoader.loadRoundImage(data.avatar, mBookIcon, 5);
        //书名
        mBookTitle.setText(data.title);
        mBookIntroduction.setText(data.summary);
        mAuthor.setText(data.author);
        //标签
        if (data.category != null && TextUtils.isNoEmpty(data.category.realmGet$name())) {
            mBookType.setText(data.category.realmGet$name());
        } else {
            mBookType.setVisibility(View.GONE);
        }
        if (EmptyUtil.isNotEmpty(data.status)) {
            // The selected state marks a book still in progress: any status other than "completed"
            // is labelled ongoing (连载中) and selected, while "completed" is labelled finished
            // (已完结).
            mBookStatus.setSelected(!"completed".equals(data.status));
            String status = "completed".equals(data.status) ? "已完结" : "连载中";
            mBookStatus.setText(status);
        } else {
            mBookStatus.setVisibility(View.GONE);
        }
        // 排行
        if (mShowRanking) {
            mBookRanking.setVisibility(View.VISIBLE);
            // Example: position 0 shows "1" in the first colour, and position 3 shows "4" in the
            // grey default colour.
            mBookRanking.setText(String.valueOf(mPosition + 1));
            switch (mPosition) {
                case 0:
                    mBookRanking.setTextColor(getResources().getColor(R.color.common_color_D0021B));
                    break;

                case 1:
                    mBookRanking.setTextColor(getResources().getColor(R.color.common_color_F57923));
                    break;

                case 2:
                    mBookRanking.setTextColor(getResources().getColor(R.color.common_color_f5a623));
                    break;
                default:
                    mBookRanking.setTextColor(getResources().getColor(R.color.common_color_999999));
                    break;
            }
        }
    }

    @Override
    protected void isDisplayed() {
        // Without a key no visibility check is done at all.
        if (!TextUtils.isEmpty(mDataAcquisitionsKey)) {

            Point point = new Point();
            ((FragmentActivity) getContext()).getWindowManager().getDefaultDisplay().getSize(point);
            int winWidth = point.x;
            int winHeight = point.y;

            BookInfoModel model = (BookInfoModel) getTag();
            // 只在首次进入屏幕可见区域时上报曝光
            boolean isDisplayed = getLocalVisibleRect(new Rect(0, 0, winWidth, winHeight));
            if (isDisplayed) {
                // The flag sits on the model, so a book scrolled away and back is reported only
                // once for as long as the same model object is bound.
                if (!model.isDisplayed) {
                    model.isDisplayed = true;
                    setTag(model);
                    EventAnalytics.getInstance().reportEvent(mDataAcquisitionsKey, toJson(new BookExposureModel(model.id)));
                    L.e("-------- 排行榜小说：" + model.title + " 进入屏幕可见区域, 上报曝光数据-----------");
                }
            }

        }


    }
}
