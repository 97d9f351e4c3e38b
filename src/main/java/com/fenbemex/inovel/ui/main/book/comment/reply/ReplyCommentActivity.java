/*
 * Shows one comment with its book in a header above a paged list of replies, and lets the user
 * post a reply, like replies or the comment, and add the book to the shelf. start packs both
 * models into the Intent, and initData hands that Intent to the presenter, which answers through
 * the view callbacks such as setHeaderData, setReplyList, like and cancelLike. Each load-more
 * request passes the adapter's current item count as the offset. The presenter is attached right
 * after injection and detached in onDestroy.
 */
package com.fenbemex.inovel.ui.main.book.comment.reply;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.ReplyCommentListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.CommentModel;
import com.fenbemex.inovel.listener.OnFavoriteStatusListener;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.book.card.ReplyHeader;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.AndroidBug5497Workaround;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.KeyboardUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Function: 回复
 */
public class ReplyCommentActivity extends BasePullRecyclerActivity implements OnFavoriteStatusListener, ReplyView {

    @BindView(R.id.reply_content)
    EditText mReplyContent;
    @Inject
    ReplyCommentListAdapter mAdapter;
    @Inject
    ReplyPresenter mPresenter;

    ReplyHeader mReplyHeader;


    /**
     * The two extra keys must match whatever reads the Intent that initData passes to
     * mPresenter.initData, and both models must be storable as Intent extras.
     */
    public static void start(Context from, BookInfoModel bookInfoModel, CommentModel commentBean) {
        Intent intent = new Intent(from, ReplyCommentActivity.class);
        intent.putExtra("model_key", commentBean);
        intent.putExtra("inovel_model_key", bookInfoModel);
        from.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        // Injection must come first, because mPresenter stays null until it has run.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_reply_comment_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setPageTitle("");
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView pullRecyclerView) {
        AndroidBug5497Workaround.assistActivity(this);
        mReplyHeader = new ReplyHeader(this);
        mReplyHeader.setOnFavoriteStatusListener(this);
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        pullRecyclerView.setAdapter(mAdapter);
        pullRecyclerView.setHeaderView(mReplyHeader);
        // Pull-to-refresh is off, which is why onRefresh is empty and only load-more fetches
        // pages.
        pullRecyclerView.setPullRefreshEnable(false);
        // The keyboard opens on entry with focus on the reply field.
        KeyboardUtils.showSoftInput(this, mReplyContent);
    }

    @Override
    public void initData() {
        // The loading view shown here is hidden again in setReplyList or showError.
        mPLoadingView.show();
        mPresenter.initData(getIntent()); // 获取小说数据
    }

    @Override
    public void initListener() {
        // The callback passes the reply id, its parent comment id and the row position, so the
        // presenter can later call like or cancelLike with that same position.
        mAdapter.setOnLikeListener((commentModel, position, isLike) -> mPresenter.postReplyLike(commentModel.id, commentModel.comment_id, position, isLike));
    }


    @Override
    protected void onRefresh(RecyclerView recy) {

    }

    @Override
    protected void onLoadMore(RecyclerView guideRecyclerView) {
        // The offset is the number of rows already loaded: with 20 replies shown, the next request
        // starts at 20.
        mPresenter.getData(mAdapter.getItemCount());
    }


    @Override
    public void setHeaderData(CommentModel commentModel, BookInfoModel model) {
        mReplyHeader.onBindView(model, commentModel, view -> {
            // Taps that follow too quickly are dropped, and the like view's current selected state
            // tells the presenter whether to like or unlike.
            if (CommonUtil.isFastDoubleClick()) return;
            mPresenter.postLike(commentModel.id, view.isSelected());
        });
    }

    @Override
    public void setReplyList(boolean isReferesh, List<CommentModel> data) {
        // The input box is cleared on every list update, including the refresh that follows a
        // posted reply.
        mReplyContent.setText("");
        mPLoadingView.hide();
        if (isReferesh) {
            mAdapter.clear();
            // On a refresh that returns nothing, load ends with an empty message and addAll is
            // skipped.
            if (data.size() == 0) {
                mPullRecyclerView.finishLoad(true, false, "暂无回复");
                return;
            }
        }
        mAdapter.addAll(data);
        // More pages are offered only when exactly 20 rows arrived, so 20 leaves load-more on and
        // 13 ends the list.
        mPullRecyclerView.finishLoad(false, data.size() == 20);
    }

    @Override
    public void toLogin() {
        startActivity(LoginActivity.class);
    }

    @Override
    public void setLikeStatus(boolean isLike) {
        // The count comes from the presenter's comment model, so the presenter must update
        // like_count before it calls this.
        mReplyHeader.setLikeStatus(mPresenter.mCommentModel.like_count, isLike);
    }

    @Override
    public void showLoadingView() {
        mPLoadingView.hide();
    }


    @Override
    public void initFavoriteStatus(boolean isFavorite) {
        mReplyHeader.FavoriteStatus(isFavorite);
    }


    @Override
    public void showError() {
        mPLoadingView.hide();
    }


    @Override
    public void OnFavoriteStatus(boolean status) {
        // A true status means the book is already on the shelf, so only a toast is shown.
        if (status) {
            ToastUtils.showToast("已在书架");
        } else {
            mPresenter.addBookShelf();
        }
    }

    @Override
    public void cancelLike(int pos) {
        // The row is updated in place without reloading: the count drops by one, liked becomes 0
        // and only that row is redrawn; pos must be a valid adapter index.
        mAdapter.get(pos).like_count--;
        mAdapter.get(pos).liked = 0;
        mAdapter.notifyItemChanged(pos);
    }

    @Override
    public void commentSuccess() {
        PToastView.showCenterToast(ReplyCommentActivity.this,"回复成功");
        KeyboardUtils.hideSoftInput(this, mReplyContent);

    }

    @Override
    public void like(int pos) {
        mAdapter.get(pos).like_count++;
        mAdapter.get(pos).liked = 1;
        mAdapter.notifyItemChanged(pos);

    }

    @Override
    public void onTitleLeftTipPressed() {
        KeyboardUtils.hideSoftInput(this, mReplyContent);
        finish();
    }

    @Override
    public void onTitleRightTipPressed() {
        // The book is added only while the presenter's flag says it is not yet on the shelf.
        if (!mPresenter.isFavorited)
            mPresenter.addBookShelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        System.gc();
    }

    @OnClick(R.id.send)
    public void onClick() {
        // The text is sent as typed, without trimming.
        mPresenter.replyComment(mReplyContent.getText().toString());
    }


}
