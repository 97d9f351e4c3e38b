/*
 * Fills the book-detail header from a BookInfoModel and hosts the cards that appear below it.
 * onBindView writes the cover, title, roles, author, score, category, summary, word count, status,
 * free-reading window and up to eight tags into views from R.layout.view_book_info_header. It also
 * records the model, its id and the page type. The catalog, comment, reward, like and recommend
 * setters then build card views into their containers from that stored state, so they rely on
 * onBindView having run first. Header button taps go to an OnLeftOrRightClickListener, and tapping
 * the description switches it between three lines and a full view.
 */
package com.fenbemex.inovel.ui.main.book.card;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.data.models.CommentModel;
import com.fenbemex.inovel.data.models.Reward_DataModel;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.listener.OnLikeListener;
import com.fenbemex.inovel.listener.OrderListener;
import com.fenbemex.inovel.ui.main.novelList.NovelListActivity;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.TimeUtil;
import com.fenbemex.inovel.utils.Tool;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 书籍详情 header
 * 用来展示书籍相关信息
 */

public class BookInfoHeader extends BaseHolder<BookInfoModel> {
    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.iv_book_info_bg)
    ImageView mBookInfoBg;
    @BindView(R.id.book_title)
    TextView mBookTitle;
    @BindView(R.id.roles)
    TextView mRoles;
    @BindView(R.id.author)
    TextView mAuthor;
    @BindView(R.id.score)
    TextView mScore;
    @BindView(R.id.book_type)
    TextView mBookType;
    @BindView(R.id.book_status)
    TextView mBookStatus;
    @BindView(R.id.word_count)
    TextView mBookWordNum;
    @BindView(R.id.book_detail)
    TextView mBookIntroduction;
    @BindView(R.id.free_time)
    TextView mFreeTime;
    @BindView(R.id.tags)
    AutoFlowLayout mTagView;
    @BindView(R.id.catalog_container)
    ViewGroup mCatalogContainer;
    @BindView(R.id.reward_container)
    ViewGroup mRewardContainer;
    @BindView(R.id.recommend_container)
    ViewGroup mRecommendContainer;
    @BindView(R.id.like_container)
    ViewGroup mLikeContainer;

    @BindView(R.id.comment_container)
    ViewGroup mCommentContainer;
    @BindView(R.id.take_up)
    TextView mTakeUpButton;
    @BindView(R.id.expand_btn)
    ImageView mExpandButton;
    @BindView(R.id.rating_bar)
    RatingBar mRatingBar;
    @Inject
    UserHelper mUserHelper;
    /**
     * Set by onBindView; it becomes the tag of the catalog and comment cards, and setCatalog reads
     * its article_count.
     */
    BookInfoModel mBookInfoModel;
    OrderListener mListener;
    /**
     * Book id from the last bound model; setReward hands it to the reward card.
     */
    String mNid;
    /**
     * Page type from the two-argument onBindView, forwarded to the catalog card; it stays 0 when
     * only the one-argument form has been called.
     */
    int mFromPage;

    /**
     * mListener is read only inside setComment, so a listener set afterwards reaches the comment
     * card only on the next setComment call.
     */
    public void setOrderListener(OrderListener listener) {
        mListener = listener;
    }

    @Inject
    public BookInfoHeader(FragmentActivity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_book_info_header;
    }

    @Override
    public void onBindView(BookInfoModel data, int type) {
        // Stored before delegating, so any setCatalog call made after binding sees this page type.
        mFromPage = type;
        onBindView(data);
    }

    @Override
    public void onBindView(BookInfoModel data) {
        // A null model leaves every view and every stored field as it was.
        if (data == null) return;
        mBookInfoModel = data;
        setTag(mBookInfoModel);
        mNid = data.id;
        // Icon and background both load from the same avatar URL; when it is empty, both keep
        // whatever image they already had.
        if (EmptyUtil.isNotEmpty(data.avatar)) {
            ImageLoader.loadRoundImage(data.avatar, mBookIcon, 5);
            ImageLoader.loadVagueoneImage(data.avatar, mBookInfoBg);
        }
        if (EmptyUtil.isNotEmpty(data.title)) {
            mBookTitle.setText(data.title);
        }
        // Roles are joined with "、", so ["A","B"] shows as "主角: A、B"; a null or empty list shows
        // the unknown text instead.
        if (data.roles != null && data.roles.size() > 0) {
            mRoles.setText("主角: " + TextUtils.listToString(data.roles,"、"));
        } else {
            mRoles.setText("主角: " + "未知");
        }

        if (TextUtils.isNoEmpty(data.author)) {
            mAuthor.setText("作者: "+data.author);
        } else {
            mAuthor.setText("作者: " + "未知");
        }
        // A score of "0" counts as no score. The rating bar gets half the score, so "8.6" becomes
        // 4.3, and it is not reset when there is no score. A non-numeric score makes
        // Float.parseFloat throw NumberFormatException.
        if (TextUtils.isNoEmpty(data.score) && !"0".equals(data.score)) {
            mScore.setText("评分: " + data.score);
            mRatingBar.setRating(Float.parseFloat(data.score)/2);
        } else {
            mScore.setText("评分: " + "暂无");
        }
        if (data.category != null && TextUtils.isNoEmpty(data.category.realmGet$name())) {
            mBookType.setText(data.category.realmGet$name());
        } else {
            mBookType.setText("暂无");
        }
        if (EmptyUtil.isNotEmpty(data.summary)) {
            mBookIntroduction.setText(data.summary);
        }
        // The word count is divided by 10000 and passed to Tool.doubleToString with the pattern
        // "0.0"; for "123456" the quotient is 12.3456.
        if (EmptyUtil.isNotEmpty(data.words) && !data.words.equals("0")) {
            mBookWordNum.setText(Tool.doubleToString("0.0", (Double.valueOf(data.words) / 10000) ));
        } else {
            mBookWordNum.setText( "暂无");
        }
        if (EmptyUtil.isNotEmpty(data.status)) {
            // Only the exact value "completed" maps to 已完结; any other non-empty status shows 连载中.
            String status = "completed".equals(data.status) ? "已完结" : "连载中";
            mBookStatus.setText(status);
        } else {
            mBookStatus.setText( "暂无");
        }
        // With both ends set, the text is "限免:" + start + "至" + end. With only a start, it is the
        // start time alone. With only an end, it is "限免:至" + end. A value of "0" counts as unset.
        String freeTimeStr = "";
        if (EmptyUtil.isNotEmpty(data.free_time_start)&&!"0".equals(data.free_time_start)) {
            freeTimeStr = TimeUtil.getTimeStr3(Long.parseLong(data.free_time_start));
        }
        if (EmptyUtil.isNotEmpty(data.free_time_end)&&!"0".equals(data.free_time_end)) {
            freeTimeStr = "限免:"+freeTimeStr + "至" + TimeUtil.getTimeStr3(Long.parseLong(data.free_time_end));
        }
        if (EmptyUtil.isNotEmpty(freeTimeStr)) {
            mFreeTime.setText(freeTimeStr);
            // Visibility is decided here only when both raw strings are non-empty: shown while
            // TimeUtil.isEffectiveDate accepts the current time for the window, hidden otherwise.
            // If only one end is present, the text is set but the visibility is left unchanged.
            if (EmptyUtil.isNotEmpty(data.free_time_start) && EmptyUtil.isNotEmpty(data.free_time_end)) {
                Date startTime = new Date(Long.parseLong(data.free_time_start));
                Date endTime = new Date(Long.parseLong(data.free_time_end));
                boolean isNormal = TimeUtil.isEffectiveDate(new Date(System.currentTimeMillis()), startTime, endTime);
                if (isNormal) {
                    mFreeTime.setVisibility(View.VISIBLE);
                }else{
                    mFreeTime.setVisibility(View.GONE);
                }
            }
        }else {
            mFreeTime.setVisibility(View.GONE);
        }
        mTagView.setVerticalSpace(10);
        // Only the first eight tags are shown. getView indexes data.tags directly, which matches
        // because the sublist keeps the first eight positions of the full list.
        mTagView.setAdapter(new FlowAdapter(data.tags.size() <= 8 ? data.tags : data.tags.subList(0, 8)) {
            @Override
            public View getView(int position) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.view_tag_book_tag, null);
                TextView tagItem = (TextView) view.findViewById(R.id.txt_tab);
                String tag = data.tags.get(position);
                tagItem.setText(tag);
                // Tapping a tag opens NovelListActivity for that tag and the book's gender value,
                // then logs the tag analytics event.
                tagItem.setOnClickListener(v -> {
                    NovelListActivity.start(getContext(), tag, data.gender);
                    UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventBookInfoParams.EVENT_ID_bookInfo_event_tag);
                });

                return view;
            }
        });
        //title和演员可滚动
        mBookTitle.setSelected(true);
        mRoles.setSelected(true);
    }

    /**
     * BookInfoHeader_ViewBinding routes clicks on all four ids here. The three button cases call
     * leftOrRightClickListener, which must be set before the user taps them.
     */
    @OnClick({R.id.iv_book_left, R.id.iv_book_right, R.id.tv_open_vip, R.id.detail_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_book_left:
                leftOrRightClickListener.onLeftBtnClick();
                break;
            case R.id.iv_book_right:
                leftOrRightClickListener.OnRightBtnClick();
                break;
            case R.id.tv_open_vip:
                leftOrRightClickListener.onVipOpenClick();
                break;
            case R.id.detail_view:
                // A visible take-up button means the summary is expanded, so this branch collapses
                // it to 3 lines. The other branch expands it to 100 lines. The analytics event is
                // logged in both directions.
                if (mTakeUpButton.getVisibility() == View.VISIBLE) {
                    mTakeUpButton.setVisibility(View.GONE);
                    mBookIntroduction.setMaxLines(3);
                    mExpandButton.setVisibility(View.VISIBLE);
                } else {
                    mTakeUpButton.setVisibility(View.VISIBLE);
                    mExpandButton.setVisibility(View.GONE);
                    mBookIntroduction.setMaxLines(100);
                }
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventBookInfoParams.EVENT_ID_bookInfo_event_expand_description);

                break;
        }
    }

    /**
     * 章节目录
     */
    public void setCatalog(Cate_DataModel data, boolean showAll) {
        // Each call builds and adds another catalog card, without clearing the container. It reads
        // mBookInfoModel.article_count, so onBindView must come first.
        BookCatalogCard catalogCard = new BookCatalogCard(getContext());
        catalogCard.setTag(mBookInfoModel);
        catalogCard.onBindView(data, mBookInfoModel.article_count, mFromPage, showAll);
        mCatalogContainer.addView(catalogCard);
    }

    /**
     * 评论
     */
    public void setComment(List<CommentModel> comments, int type, int bookId, OnLikeListener listener) {
        // The container's tag caches the comment card. The first call creates it and adds it;
        // later calls rebind the same card, so this method adds at most one card.
        if (mCommentContainer.getTag() == null) {
            CommentCard commentCard = new CommentCard(getContext());
            commentCard.onBindView(comments, type, bookId, listener);
            commentCard.setOrderListener(mListener);
            commentCard.setTag(mBookInfoModel);
            mCommentContainer.setTag(commentCard);
            mCommentContainer.addView(commentCard);
        } else {
            CommentCard commentCard1 = (CommentCard) mCommentContainer.getTag();
            commentCard1.onBindView(comments, type, bookId, listener);
            commentCard1.setOrderListener(mListener);
        }
    }

    /**
     * 打赏
     */
    public void setReward(List<Reward_DataModel> rewards) {
        // The reward card is cached in the container tag the same way as the comment card, and it
        // is bound with mNid from the last onBindView.
        if (mRewardContainer.getTag() == null) {
            RewardCard rewardCard = new RewardCard(getContext());
            rewardCard.onBindView(rewards, mNid);
            mRewardContainer.setTag(rewardCard);
            mRewardContainer.addView(rewardCard);
        } else {
            RewardCard rewardCard1 = (RewardCard) mRewardContainer.getTag();
            rewardCard1.onBindView(rewards, mNid);

        }
    }

    /**
     * 猜你喜欢
     */
    public void setLike(List<BookInfoModel> data, RecyclerView.OnScrollListener listener) {
        // Each call adds a new like card. With null or empty data, the card's recommend tip is
        // hidden.
        LikeCard likeCard = new LikeCard(getContext(), listener);
        likeCard.onBindView(data );
        if (data==null || data.size() == 0) {
            likeCard.goneRecommendTip();
        }
        mLikeContainer.addView(likeCard);
    }

    /**
     * 相关推荐
     */
    public void setRecommend( List<BookInfoModel> data ,RecyclerView.OnScrollListener listener) {
        // Each call adds a new recommend card. With null or empty data, its tip is hidden,
        // matching setLike.
        RecommendCard recommendCard = new RecommendCard(getContext(), listener);
        recommendCard.onBindView(data);
        if (data==null || data.size() == 0) {
            recommendCard.goneRecommendTip();
        }
        mRecommendContainer.addView(recommendCard);
    }

    /**
     * 更改某条评论点赞状态
     *
     * @param position 位置
     * @param isLike   目标状态
     */
    public void updateLikeStatus(int position, boolean isLike) {

        // Reads the card that setComment cached in the container tag, so setComment must have run
        // first. The position is passed through unchanged.
        CommentCard commentCard = (CommentCard) mCommentContainer.getTag();
        commentCard.updateLikeStatus(position, isLike);
    }

    /**
     * Receives the left, right and VIP-open taps forwarded by onClick.
     */
    private OnLeftOrRightClickListener leftOrRightClickListener;

    public interface OnLeftOrRightClickListener {
        public void onLeftBtnClick();

        public void OnRightBtnClick();
        public void onVipOpenClick();
    }

    public void setLeftOrRightClickListener(OnLeftOrRightClickListener listener) {
        leftOrRightClickListener = listener;
    }


}
