/*
 * Binds a book to a list row with cover, title, cleaned summary, author, follower count, category,
 * serial status and an optional ranking number. The constructors only pick display options:
 * ranking on or off, whether the follower count replaces status and category, the divider flag, a
 * summary line limit and the ranking position. onBindView applies these options to each model, and
 * later steps in it override visibility set by earlier ones.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.utils.ImageLoader;

import java.text.DecimalFormat;

public class BookInfoHolder extends BaseHolder<BookInfoModel> {

    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.book_title)
    TextView  mBookTitle;
    @BindView(R.id.book_status)
    TextView  mBookStatus;
    @BindView(R.id.book_type)
    TextView  mBookType;
    @BindView(R.id.book_read_no)
    TextView  mBookReadNo;
    @BindView(R.id.book_introduction)
    TextView  mBookIntroduction;
    @BindView(R.id.book_ranking)
    TextView  mBookRanking;
    @BindView(R.id.author)
    TextView  mAuthor;
    @BindView(R.id.view_line)
    View      viewLine;

    /**
     * Flags not passed to a constructor stay false; mPosition and mShowIntroductionLines likewise
     * stay 0 unless given.
     */
    private boolean mShowRanking;
    private boolean mShowReadNum;
    private boolean mShowLine;

    /**
     * Zero-based position that sets both the ranking number and its color; 0 in
     * mShowIntroductionLines means no line limit is applied.
     */
    private int mPosition;
    private int mShowIntroductionLines;

    public BookInfoHolder(Context context) {
        super(context);
    }

    public BookInfoHolder(Context context, boolean showRanking) {
        super(context);
        this.mShowRanking = showRanking;
    }

    public BookInfoHolder(Context context, boolean showRanking, boolean showReadNum, boolean showLine) {
        super(context);
        this.mShowRanking = showRanking;
        this.mShowReadNum = showReadNum;
        this.mShowLine = showLine;
    }

    public BookInfoHolder(Context context, boolean showRanking, boolean showReadNum, boolean showLine, int lines) {
        super(context);
        this.mShowRanking = showRanking;
        this.mShowReadNum = showReadNum;
        this.mShowLine = showLine;
        this.mShowIntroductionLines = lines;
    }

    public BookInfoHolder(Context context, boolean showRanking, boolean showReadNum) {
        super(context);
        this.mShowRanking = showRanking;
        this.mShowReadNum = showReadNum;
    }

    public BookInfoHolder(Context context, boolean showRanking, int position) {
        super(context);
        this.mShowRanking = showRanking;
        this.mPosition = position;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_bookinfo;
    }

    @Override
    public void onBindView(BookInfoModel model) {
        setTag(model);
        ImageLoader.loadRoundImage(model.avatar, mBookIcon, 5);
        mBookTitle.setText(model.title);
        if (model.summary != null) {
            // Only the listed control characters are removed inside the text; ordinary spaces stay
            // until trim drops them at the ends. A null summary skips this block and leaves the
            // introduction as it was.
            String summary = model.summary.replaceAll("[\b\r\n\t]*", "");// 去除退格 回车 换行 制表符
            mBookIntroduction.setText(summary.trim()); // 去除前后空格;
            // A limit is set only for a positive count; otherwise the view keeps its existing max
            // lines and ellipsis settings.
            if (this.mShowIntroductionLines > 0) {
                mBookIntroduction.setMaxLines(mShowIntroductionLines);
                mBookIntroduction.setEllipsize(TextUtils.TruncateAt.END);
            }
        }

        mAuthor.setText(model.author);
        // Below 10000 the count is shown whole; from 10000 up it is divided by 10000 with one
        // decimal, so 15000 gives "1.5万人在追" and 30000 gives "3.0", trimmed to "3万人在追".
        if (model.reader_count < 10000) {
            mBookReadNo.setText(model.reader_count + "人在追");
        } else {
            String s = new DecimalFormat("0.0").format(model.reader_count / 10000.0);
            if (s.endsWith(".0")) {
                s = s.substring(0, s.length() - 2);
            }
            mBookReadNo.setText(s + "万人在追");
        }

        // An exception while reading the category name is printed and leaves the type label's
        // visibility and text as they were.
        try {
            if (model.category != null && com.fenbemex.inovel.utils.TextUtils.isNoEmpty(model.category.realmGet$name())) {
                mBookType.setVisibility(View.VISIBLE);
                mBookType.setText(model.category.realmGet$name());
            } else {
                mBookType.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This must come after the category step so the type label is hidden in read-count mode
        // even when a category exists; the status label is decided again below.
        if (this.mShowReadNum) {
            mBookReadNo.setVisibility(View.VISIBLE);
            mBookStatus.setVisibility(View.GONE);
            mBookType.setVisibility(View.GONE);
        }
        if (!this.mShowLine) {
            viewLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
        }

        // Status visibility is set here again: hidden in read-count mode, shown otherwise.
        // "completed" gives "完结" and an unselected label; any other non-empty status gives "连载"
        // and a selected label. An empty status hides the label.
        if (EmptyUtil.isNotEmpty(model.status)) {
            mBookStatus.setVisibility(this.mShowReadNum ? View.GONE : View.VISIBLE);
            mBookStatus.setSelected(!"completed".equals(model.status));
            String status = "completed".equals(model.status) ? "完结" : "连载";
            mBookStatus.setText(status);
        } else {
            mBookStatus.setVisibility(View.GONE);
        }

        // The number shown is mPosition + 1, so position 0 shows "1". Positions 0, 1 and 2 each
        // get their own color and every other position uses common_color_999999; with ranking off,
        // the label's visibility is not touched.
        if (this.mShowRanking) {
            mBookRanking.setVisibility(View.VISIBLE);
            mBookRanking.setText(String.valueOf(mPosition + 1));
            switch (mPosition) {
                case 0:
                    mBookRanking.setTextColor(getResources().getColor(R.color.common_color_ff001f));
                    break;
                case 1:
                    mBookRanking.setTextColor(getResources().getColor(R.color.common_color_f5a623));
                    break;
                case 2:
                    mBookRanking.setTextColor(getResources().getColor(R.color.common_color_f8e71c));
                    break;
                default:
                    mBookRanking.setTextColor(getResources().getColor(R.color.common_color_999999));
                    break;
            }
        }
    }
}
