/*
 * Shows a book's comment preview: a count line, a see-all row, newest and hot sort toggles, and a
 * RecyclerView of comments backed by InovelCommentListAdapter. The host fills it through the
 * four-argument onBindView and hears about sort changes through setOrderListener. Each toggle tap
 * updates the selection of the pair and reports "time" or "like" to that listener. Like toggles
 * are applied locally with updateLikeStatus. Tapping a comment or the see-all row opens a reply or
 * full-comment screen for the BookInfoModel held in the card's tag, and each of these actions also
 * logs a Umeng event.
 */
package com.fenbemex.inovel.ui.main.book.card;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.InovelCommentListAdapter;
import com.fenbemex.inovel.adapter.holders.BaseHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.CommentModel;
import com.fenbemex.inovel.listener.OnLikeListener;
import com.fenbemex.inovel.listener.OrderListener;
import com.fenbemex.inovel.ui.main.book.comment.CommentActivity;
import com.fenbemex.inovel.ui.main.book.comment.reply.ReplyCommentActivity;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.List;

import javax.inject.Inject;

public class CommentCard extends BaseHolder<List<CommentModel>> {
    /**
     * Receives the sort key on each toggle tap; it may stay null, in which case taps only change
     * the selection and log the event.
     */
    OrderListener mListener;

    @BindView(R.id.rl_comment_more)
    RelativeLayout rlCommentMore;

    @BindView(R.id.comment_count)
    TextView mCommentCount;

    @BindView(R.id.comment_more)
    TextView mMoreComment;

    @BindView(R.id.comment_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.news)
    TextView mNewsBtn;

    @BindView(R.id.hot)
    TextView mHotBtn;

    /**
     * Sort keys handed to OrderListener.order, for the news and hot toggles respectively.
     */
    final String NEWS_ORDER = "time";
    final String HOT_ORDER = "like";

    /**
     * Set by CommentCard_MembersInjector when the card is built through CommentCard_Factory; the
     * constructor falls back to its own instance.
     */
    @Inject
    InovelCommentListAdapter mAdapter;

    @Inject
    public CommentCard(Context context) {
        super(context);
        // Field injection runs only after this constructor returns, so on the factory path
        // mAdapter is null here and a new adapter is created and attached to the list. The bound
        // views are expected to be non-null once super(context) returns.
        if (mAdapter == null) mAdapter = new InovelCommentListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        // The card's tag is cast to BookInfoModel, so it must hold one, or null, before a comment
        // is tapped. The tapped item is passed on as the comment to reply to.
        mAdapter.setOnItemClickListener((view, item, position) -> {
            ReplyCommentActivity.start(getContext(), (BookInfoModel) getTag(), (CommentModel) item);
        });
        // Hot is the initial selection; no order is reported to the listener for it.
        mHotBtn.setSelected(true);
    }

    public void setOrderListener(OrderListener mListener) {
        this.mListener = mListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_card_comment;
    }

    @Override
    public void onBindView(List<CommentModel> commentModels) {

    }

    /**
     * total drives visibility and clickability, while commentTotalCount only feeds the format
     * string. With total 0, the see-all row is unclickable, the count is hidden and the prompt to
     * post the first comment is shown. With total 5, the count and the see-all label are shown. A
     * negative total leaves the row clickable but hides the count.
     */
    public void onBindView(List<CommentModel> commentModels, int total, int commentTotalCount, OnLikeListener listener) {

        boolean havatData = total == 0 ? false : true;

        rlCommentMore.setClickable(havatData);


        mCommentCount.setText(String.format(getResources().getString(R.string.inovel_comment_count), total, commentTotalCount));
        mCommentCount.setVisibility(total <= 0 ? View.GONE : View.VISIBLE);
        mMoreComment.setText(total > 0 ? "查看全部" : "沙发空缺中，快来参与评论吧！");
        // A null or empty list leaves the previous items and like listener in the adapter as they
        // were.
        if (commentModels != null && commentModels.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(commentModels);
            // Replaces the like listener on every non-empty bind.
            mAdapter.setOnLikeListener(listener);
        }
    }

    @OnClick({R.id.news, R.id.hot, R.id.rl_comment_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.news:
                mNewsBtn.setSelected(true);
                mHotBtn.setSelected(false);
                if (mListener != null) {
                    // The selection was just set, so this always sends NEWS_ORDER.
                    mListener.order(mNewsBtn.isSelected() ? NEWS_ORDER : HOT_ORDER);
                }

                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventBookInfoParams.EVENT_ID_bookInfo_event_new_comment);
                break;
            case R.id.hot:
                mNewsBtn.setSelected(false);
                mHotBtn.setSelected(true);

                if (mListener != null) {
                    // The selection was just set, so this always sends HOT_ORDER.
                    mListener.order(mNewsBtn.isSelected() ? NEWS_ORDER : HOT_ORDER);
                }

                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventBookInfoParams.EVENT_ID_bookInfo_event_hot_comment);
                break;
            case R.id.rl_comment_more:
                // 小说全部评论
                CommentActivity.start(getActivity(), (BookInfoModel) getTag());

                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventBookInfoParams.EVENT_ID_bookInfo_event_more_comment);
                break;
        }
    }

    /**
     * 评论点赞状态更新
     *
     * @param position
     * @param isAgree
     */
    public void updateLikeStatus(int position, boolean isAgree) {
        // position must be a valid adapter index. For example, like_count 3 with isAgree true
        // becomes 4 with liked 1; a later call with false brings it back to 3 with liked 0.
        if (isAgree) {//点赞
            mAdapter.get(position).like_count++;
            mAdapter.get(position).liked = 1;
        }else {//取消点赞
            mAdapter.get(position).like_count--;
            mAdapter.get(position).liked = 0;
        }
        // Rebinds only that row, so the new count and liked state show without refreshing the
        // whole list.
        mAdapter.notifyItemChanged(position);
    }
}
