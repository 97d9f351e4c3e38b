/*
 * Shows the comment list of one book, passed in the launching Intent, and lets the user like
 * comments, open replies, write a comment and add the book to the shelf. Data moves one way: view
 * events call CommentPresenter, and the presenter calls back through the CommentView methods, such
 * as setCommentList, like or cancelLike, to update the adapter and the header. CommentHeader is
 * built in initPullRecyclerView and then used by initData and initListener. Pages are fetched with
 * the presenter's current order and an item offset. After the first resume, each later resume
 * reloads from offset 0.
 */
package com.fenbemex.inovel.ui.main.book.comment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.InovelCommentListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.CommentModel;
import com.fenbemex.inovel.data.models.CommentStatModel;
import com.fenbemex.inovel.listener.OrderListener;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.book.card.CommentHeader;
import com.fenbemex.inovel.ui.main.book.comment.reply.ReplyCommentActivity;
import com.fenbemex.inovel.ui.main.book.comment.write.WriteCommentActivity;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class CommentActivity extends BasePullRecyclerActivity implements OrderListener,
        CommentView {

    /**
     * Title bar shown only while the list is scrolled away from its top; at the top, CommentHeader
     * stands in for it.
     */
    @BindView(R.id.rl_book_info_title)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.tv_book_right)
    TextView mTitleRightText;
    @Inject
    CommentPresenter mPresenter;
    @Inject
    InovelCommentListAdapter mAdapter;

    /**
     * True until the first onResume, so that first resume does not fetch a second time over the
     * load done in initData.
     */
    boolean mInitFlag = true;
    CommentHeader mCommentHeader;

    /**
     * The book travels as a Serializable extra under "model_key", the same key initData reads
     * back.
     */
    public static void start(Context context, BookInfoModel model) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("model_key", model);
        context.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
        // The presenter is attached right after injection, because it is null before inject runs.
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_inovel_comment_layout;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView pullRecyclerView) {
        mCommentHeader = new CommentHeader(this);
        pullRecyclerView.setLayoutManager(
                new LinearLayoutManager(this));
        pullRecyclerView.setAdapter(mAdapter);
        pullRecyclerView.setHeaderView(mCommentHeader);
        // Pull-to-refresh is turned off, so reloads come from onResume and order, while load-more
        // stays on.
        pullRecyclerView.setPullRefreshEnable(false);
    }


    @Override
    public void initData() {
        mPLoadingView.show();
        Serializable serializable = getIntent().getSerializableExtra("model_key");
        // Without the extra, the title, the presenter data and the header are all left unset.
        if (serializable != null) {
            BookInfoModel infoModel = (BookInfoModel) serializable;
            if (infoModel != null && EmptyUtil.isNotEmpty(infoModel.title)) {
                mTitleText.setText(infoModel.title);
            }
            mPresenter.initData(getIntent());
            if (mCommentHeader != null) {
                mCommentHeader.onBindView(mPresenter.getBookInfoModel());
                // The header's sort control reports back through order(String).
                mCommentHeader.setOrderListener(this);//回调
            }
        }

    }

    @Override
    public void initListener() {
        mTitleRightText.setOnClickListener(
                view -> onTitleRightTipPressed());
        findViewById(R.id.iv_book_left)
                .setOnClickListener(view -> finish());
        // Uses mCommentHeader with no null check, so it relies on initPullRecyclerView having
        // created the header first.
        mCommentHeader.setLeftOrRightClickListener(
                new CommentHeader.OnLeftOrRightClickListener() {
            @Override
            public void onLeftBtnClick() {
                finish();
            }

            @Override
            public void OnRightBtnClick() {
                onTitleRightTipPressed();
            }
        });
        mAdapter.setOnItemClickListener(
                (view, model, position) -> ReplyCommentActivity.start(
                        this, mPresenter.getBookInfoModel(),
                        (CommentModel) model));
        mAdapter.setOnLikeListener(
                (model, position, isLike) -> mPresenter.postLike(model.id, position, isLike));
        // canScrollVertically(-1) is true once the list has left its top. mTransparentStatusBar
        // makes each status-bar switch happen only on a change, not on every scroll event.
        mPullRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(
                    RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.canScrollVertically(-1)) {
                    rlTitleBar.setVisibility(View.VISIBLE);
                    if (mTransparentStatusBar) {
                        whiteStatusBar();
                    }
                } else {
                    if (!mTransparentStatusBar) {
                        transparentStatusBar();
                    }
                    rlTitleBar.setVisibility(View.GONE);
                }

            }
        });
    }


    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        mPresenter.getData(mPresenter.mOrder, 0);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The adapter's item count is the offset of the next page; with 40 comments loaded, the
        // request asks from offset 40.
        mPresenter.getData(mPresenter.mOrder, mAdapter.getItemCount());
    }


    @Override
    public void showError() {
        mPLoadingView.hide();
    }

    @Override
    public void setCommentList(
            boolean initWhenError, List<CommentModel> modelList) {
        mPLoadingView.hide();
        // True means a fresh load, so the old rows are cleared before the new page is appended.
        if (initWhenError) {
            mAdapter.clear();
        }
        mAdapter.addAll(modelList);
        // A full page of 20 means more may follow; a shorter page, such as 13, ends load-more.
        mPullRecyclerView.finishLoad(false, modelList.size() == 20);
    }

    @Override
    public void toLogin() {
        startActivity(LoginActivity.class);
    }

    @Override
    public void initFavoriteStatus(boolean isFavorite) {
        // Only a true status changes anything. The title bar's visibility is then set again by the
        // same top-of-list rule the scroll listener uses.
        if (isFavorite) {
            mTitleRightText.setText("已在书架");
            if (mCommentHeader != null) {
                mCommentHeader.setRightBtnText("已在书架");
            }
            if (mPullRecyclerView.getRecyclerView().canScrollVertically(-1)) {
                rlTitleBar.setVisibility(View.VISIBLE);
            } else {
                rlTitleBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 取消点赞
     */
    @Override
    public void cancelLike(int position) {
        ((CommentModel) mAdapter.get(position)).like_count--;
        ((CommentModel) mAdapter.get(position)).liked = 0;
        // Count and flag are changed in place on the adapter's model, and only that row is
        // redrawn; position is the one the like listener passed to postLike.
        mAdapter.notifyItemChanged(position);


    }

    /**
     * 点赞
     */
    @Override
    public void like(int position) {
        ((CommentModel) mAdapter.get(position)).like_count++;
        ((CommentModel) mAdapter.get(position)).liked = 1;
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void seCommentStatus(CommentStatModel modelList) {
        // Pushes the total comment count and member count into the header.
        mCommentHeader.setCommentStatus(modelList.comment_count, modelList.member_count);
    }

    /**
     * 排序回调
     */
    @Override
    public void order(String order) {
        mPLoadingView.hide();
        // A new order starts again from offset 0.
        mPresenter.getData(order, 0);
    }

    @OnClick(R.id.write_comment_btn)
    public void onClick(View view) {
        // Logged-out users are sent to LoginActivity instead of the writer.
        if (mPresenter.isLogin()) {
            WriteCommentActivity.start(this, mPresenter.getBookInfoModel().id);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }


    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    public void onTitleRightTipPressed() {
        // Once the presenter marks the book as favorited, further presses do nothing.
        if (!mPresenter.isFavorited) {
            mPresenter.addBookShelf();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on returning from WriteCommentActivity or ReplyCommentActivity, so new
        // comments and replies show, from offset 0 with the current order.
        if (!mInitFlag) {
            mPresenter.getData(mPresenter.mOrder, 0);
        }
        mInitFlag = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached after super.onDestroy, so the presenter stops calling into this view.
        mPresenter.detachView();
        System.gc();

    }
}
