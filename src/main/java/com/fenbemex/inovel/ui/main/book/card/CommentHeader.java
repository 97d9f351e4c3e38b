/*
 * Renders the header of a book's comment screen from a BookInfoModel. It shows the cover image
 * (drawn into both the icon and the background view), title, protagonists, author, a score with a
 * rating bar, up to eight clickable tags, a comment count, and newest and hot sort toggles. The
 * bound model is also stored as the view's tag. Sort taps report "time" or "like" to an
 * OrderListener. The left and right controls are forwarded to an OnLeftOrRightClickListener that
 * the host must set. setCommentStatus and setRightBtnText let the host update the count and the
 * right button's text after binding.
 */
package com.fenbemex.inovel.ui.main.book.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.widgets.flowlayout.AutoFlowLayout;
import com.baidu.mawmd.corelib.widgets.flowlayout.FlowAdapter;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.holders.BaseHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.listener.OrderListener;
import com.fenbemex.inovel.ui.main.novelList.NovelListActivity;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.TextUtils;

public class CommentHeader extends BaseHolder<BookInfoModel> {
    /**
     * Optional; while it is null, sort taps only change the selection.
     */
    OrderListener mListener;

    @BindView(R.id.book_icon)
    ImageView mBookIcon;

    @BindView(R.id.book_title)
    TextView mBookTitle;

    @BindView(R.id.roles)
    TextView mRoles;

    @BindView(R.id.author)
    TextView mAuthor;

    @BindView(R.id.score)
    TextView mScore;

    @BindView(R.id.tags)
    AutoFlowLayout mTagView;

    @BindView(R.id.rating_bar)
    RatingBar mRatingBar;

    @BindView(R.id.news)
    TextView mNewsBtn;

    @BindView(R.id.hot)
    TextView mHotBtn;

    @BindView(R.id.comment_count)
    TextView mCommentCount;

    @BindView(R.id.iv_book_info_bg)
    ImageView mBookInfoBg;
    final String NEWS_ORDER = "time";
    final String HOT_ORDER = "like";

    @BindView(R.id.tv_book_right)
    TextView mRightBtn;


    public CommentHeader(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_comment_header;
    }

    @Override
    public void onBindView(BookInfoModel bookInfoModel) {
        // A null model leaves every view as it was.
        if (bookInfoModel != null) {
            setTag(bookInfoModel);
            // Hot is the default; a bind keeps newest selected if the user chose it.
            if (!mNewsBtn.isSelected()) mHotBtn.setSelected(true);
            // Both images are loaded from the same avatar URL; with no avatar, the previous images
            // stay.
            if (EmptyUtil.isNotEmpty(bookInfoModel.avatar)) {
                ImageLoader.loadRoundImage(bookInfoModel.avatar, mBookIcon, 5);

                ImageLoader.loadVagueoneImage(bookInfoModel.avatar, mBookInfoBg);
            }
            // An empty title keeps the previous text, whereas roles and author fall back to an
            // unknown label.
            if (EmptyUtil.isNotEmpty(bookInfoModel.title)) mBookTitle.setText(bookInfoModel.title);
            if (bookInfoModel.roles != null && bookInfoModel.roles.size() > 0) {
                // For example, roles [A, B] show as 主角: A、B.
                mRoles.setText("主角: " + TextUtils.listToString(bookInfoModel.roles, "、"));
            } else {
                mRoles.setText("主角: 未知");
            }
            if (TextUtils.isNoEmpty(bookInfoModel.author)) {
                mAuthor.setText("作者: " + bookInfoModel.author);
            } else {
                mAuthor.setText("作者: 未知");
            }
            // A score of "0" counts as no score. The score is halved for the rating bar, so "8.6"
            // sets 4.3. In the else branch the rating bar keeps its previous value.
            if (TextUtils.isNoEmpty(bookInfoModel.score) && !"0".equals(bookInfoModel.score)) {
                mScore.setText("评分: " + bookInfoModel.score);
                mRatingBar.setRating(Float.parseFloat(bookInfoModel.score) / 2);
            } else {
                mScore.setText("评分: 暂无");
            }
            // At most the first 8 tags are shown. subList is a view over the model's list, not a
            // copy.
            mTagView.setAdapter(new FlowAdapter(bookInfoModel.tags.size() <= 8 ? bookInfoModel.tags : bookInfoModel.tags.subList(0, 8)) {
                @Override
                public View getView(int position) {
                    View whbItemView = LayoutInflater.from(getContext()).inflate(R.layout.view_tag_book_tag, null);
                    TextView textView = (TextView) whbItemView.findViewById(R.id.txt_tab);
                    // Reads from the full list; positions 0 to 7 match the first 8 tags shown.
                    final String data = bookInfoModel.tags.get(position);
                    textView.setText(data);
                    // Tapping a tag opens the novel list screen, passing the tag text and the
                    // model's gender field.
                    textView.setOnClickListener(v -> NovelListActivity.start(getContext(), data, bookInfoModel.gender));
                    return whbItemView;
                }
            });

            mBookTitle.setSelected(true);
            mRoles.setSelected(true);
        }
    }

    /**
     * Fills the same comment-count format string that CommentCard uses, with totalCount and
     * commentTotalCount in that order.
     */
    public void setCommentStatus(int totalCount, int commentTotalCount) {
        mCommentCount.setText(String.format(getResources().getString(R.string.inovel_comment_count), totalCount, commentTotalCount));
    }

    @OnClick({R.id.hot, R.id.news, R.id.iv_book_left, R.id.tv_book_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.news:
                mNewsBtn.setSelected(true);
                mHotBtn.setSelected(false);
                // The selection was just set, so this always sends NEWS_ORDER.
                if (mListener != null) mListener.order(mNewsBtn.isSelected() ? NEWS_ORDER : HOT_ORDER);
                break;
            case R.id.hot:
                mNewsBtn.setSelected(false);
                mHotBtn.setSelected(true);
                // The selection was just set, so this always sends HOT_ORDER.
                if (mListener != null) mListener.order(mNewsBtn.isSelected() ? NEWS_ORDER : HOT_ORDER);
                break;
            case R.id.iv_book_left:
                // Called without a null check, so setLeftOrRightClickListener must be called
                // before the left or right control can be tapped.
                leftOrRightClickListener.onLeftBtnClick();
                break;
            case R.id.tv_book_right:
                leftOrRightClickListener.OnRightBtnClick();
                break;
        }
    }

    public void setOrderListener(OrderListener listener) {
        this.mListener = listener;
    }


    public void setRightBtnText(String text) {
        mRightBtn.setText(text);
    }


    /**
     * Callback for the two header controls other than the sort toggles; the right control's label
     * can be changed with setRightBtnText.
     */
    public interface OnLeftOrRightClickListener {
        void onLeftBtnClick();

        void OnRightBtnClick();
    }

    private OnLeftOrRightClickListener leftOrRightClickListener;

    public void setLeftOrRightClickListener(OnLeftOrRightClickListener onLeftOrRightClickListener) {
        this.leftOrRightClickListener = onLeftOrRightClickListener;
    }
}
