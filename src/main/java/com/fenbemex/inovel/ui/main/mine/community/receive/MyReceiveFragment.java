/*
 * Shows a pull-to-refresh list of community items the user has received, loaded page by page
 * through ReceivePresenter, which calls back into setData, showError, setZan and setZanError on
 * the main thread. A refresh and the first load request offset 0; load-more sends the current item
 * count plus the last item's id as a cursor. Tapping an item opens a post or comment page chosen
 * from its data_type and target_data_type. The like button flips the like state and count held in
 * the adapter's own models.
 */
package com.fenbemex.inovel.ui.main.mine.community.receive;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.MineReceiveAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.MinePublishModel;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.dialog.SharePannelDialog;
import com.fenbemex.inovel.ui.main.community.PostDetail.PostDetailPage;
import com.fenbemex.inovel.ui.main.community.commentspage.PostCommentsPage;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;
import com.fenbemex.inovel.utils.DialogUtil;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.UMShareHelper;

import java.util.List;

import javax.inject.Inject;

public class MyReceiveFragment extends BasePullRecyclerFragment implements ReceiveView<MinePublishModel> {

    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;
    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;
    @BindView(R.id.pull_recycler_view)
    protected PullRecyclerView mPullRecyclerView;

    @Inject
    ReceivePresenter mPresenter;
    @Inject
    MineReceiveAdapter mAdapter;

    /**
     * Category sent with every request; setType must be called before initData runs, and the
     * presenter turns "0" into an empty string.
     */
    private String type;
    @Inject
    UMShareHelper mShareHelper;
    /**
     * Holds the most recent share dialog; onPostShare builds a new one on each share.
     */
    SharePannelDialog sharePanne;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void injectorCompontent() {
        // Injection must come before attachView, because mPresenter is null until the injector
        // fills it.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_consumption_history_layout;
    }

    @Override
    protected void initView(PullRecyclerView pullRecyclerView) {
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pullRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        // Routing: "comment" opens the post page, "reply" opens the comments page with the reply,
        // and "like" opens the comments page without it. Any other data_type falls back to
        // target_data_type, where "post" means the post page and everything else the comments
        // page.
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                MinePublishModel model = (MinePublishModel) data;
                if (model != null) {
                    if ("comment".equals(model.data_type)) {
                        goPostDetailsPage(model);
                    } else if ("reply".equals(model.data_type)) {
                        goCommentDetailsPage(model);
                    } else if ("like".equals(model.data_type)) {
                        goCommentDetailsLikePage(model);
                    } else {
                        if ("post".equals(model.target_data_type)) {
                            goPostDetailsPage(model);
                        } else {
                            goCommentDetailsPage(model);
                        }
                    }
                }
            }
        });

        mAdapter.setOnReceiveListener(new MineReceiveAdapter.OnReceiveListener() {
            @Override
            public void onReply(MinePublishModel model, int position) {
                DialogUtil.showReportDialog(getContext(), model.id, "1");
            }

            @Override
            public void onZanClick(MinePublishModel model, int position) {
                // Needs a model, its data and a non-empty data.id; otherwise the tap does nothing.
                if (model != null && model.data != null && TextUtils.isNoEmpty(model.data.id)) {
                    // is_like "1" means the item is already liked, so the tap cancels the like;
                    // any other value sends a new like.
                    if ("1".equals(model.data.is_like)) {
                        mPresenter.cancelCommentZan(model.data.id, position);
                    } else {
                        mPresenter.goToCommenntZan(model.data.id, position);
                    }
                }
            }

            @Override
            public void onPostShare(BookInfoModel model, String shareLink) {
                sharePanne = new SharePannelDialog(mShareHelper);
                sharePanne.setShareObject(model);
                sharePanne.setShareLink_(shareLink);
                sharePanne.show(getActivity().getSupportFragmentManager(), "share_pannel");
            }
        });
    }

    private void goPostDetailsPage(MinePublishModel model) {
        // A null target_data means the post is gone, so a toast is shown instead of opening a
        // page; the same check guards the two comment pages below.
        if (model.target_data == null) {
            ToastUtils.showToast("帖子已被删除");
        } else {
            Intent intent = new Intent(getContext(), PostDetailPage.class);
            intent.putExtra("post_model", model.target_data);
            // The comment model is attached for every type value except 2.
            if (model.type != 2) {
                intent.putExtra("post_comment_model", model.data);
            }
            startActivity(intent);
        }
    }

    private void goCommentDetailsPage(MinePublishModel model) {
        if (model.target_data == null) {
            ToastUtils.showToast("原评论已被删除");
        } else {
            Intent intent = new Intent(getContext(), PostCommentsPage.class);
            intent.putExtra("PostCommentsReply", model.target_data);
            intent.putExtra("replyPostCommentReply", model.data);
            startActivity(intent);
        }
    }

    private void goCommentDetailsLikePage(MinePublishModel model) {
        if (model.target_data == null) {
            ToastUtils.showToast("原评论已被删除");
        } else {
            Intent intent = new Intent(getContext(), PostCommentsPage.class);
            // When EmptyUtil.isEmpty holds for the avatar or nickname, the current user's value is written into
            // the model object itself, so the item keeps it afterwards.
            if (EmptyUtil.isEmpty(model.target_data.headimgurl)) {
                model.target_data.headimgurl = mPresenter.getUserHelper().userHeadUrl();
            }
            if (EmptyUtil.isEmpty(model.target_data.nickname)) {
                model.target_data.nickname = mPresenter.getUserHelper().userName();
            }
            intent.putExtra("PostCommentsReply", model.target_data);
            startActivity(intent);
        }
    }

    @Override
    public void initData() {
        // First page: offset 0 and an empty last id, which makes setData clear the adapter.
        mPresenter.getReceiveData(this.type, 0, "");
    }

    @Override
    public void showError() {
        mPullRecyclerView.finishLoad(false, false, "");
        // Keeps already loaded items on screen after a failure and shows the empty view only when
        // the list has nothing.
        if (mAdapter.getItemCount() <= 0) {
            mLoadingView.hide();
            mEmptyView.show();
        }
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        mPresenter.getReceiveData(type, 0, "");
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // Load-more is skipped when the list is empty or the last item has no id, so no request
        // goes out and the footer is not finished here.
        if (mAdapter.getItemCount() > 0) {
            MinePublishModel model = mAdapter.get(mAdapter.getItemCount() - 1);
            if (model != null && TextUtils.isNoEmpty(model.id)) {
                // Example: with 20 items shown, offset is 20 and lastId is the id of item 19.
                mPresenter.getReceiveData(type, mAdapter.getItemCount(), model.id);
            }
        }
    }

    @Override
    public void setData(List<MinePublishModel> data, int offset, String id) {
        mLoadingView.hide();
        // Offset 0 marks a refresh or first load, so the old items are dropped before the new page
        // is added.
        if (offset == 0) {
            mAdapter.clear();
        }
        mAdapter.addAll(data);
        if (mAdapter.getItemCount() == 0) {
            mEmptyView.show();
            mPullRecyclerView.finishLoad(true, false, "");
        } else {
            mEmptyView.hide();
            // The presenter asks for 20 per page: a full page of 20 leaves load-more enabled,
            // while 7 items mark the end of the list.
            mPullRecyclerView.finishLoad(false, data.size() < 20 ? false : true);
        }
    }

    @Override
    public void setZan(boolean status, int position) {
        // Ignores positions past the end of the list and items without data, which can happen if
        // the list was refreshed while the request was running.
        if (mAdapter.getItemCount() > position && mAdapter.get(position) != null
                && mAdapter.get(position).data != null) {
            // like_count must hold a decimal integer here, since Integer.parseInt throws on
            // anything else.
            int count = Integer.parseInt(mAdapter.get(position).data.like_count);
            if (status) {
                mAdapter.get(position).data.is_like = "1";
                mAdapter.get(position).data.like_count = (count + 1) + "";
            } else {
                count = count - 1;
                mAdapter.get(position).data.is_like = "0";
                // The count is clamped at zero: unliking with "0" gives -1, which is written back
                // as "0".
                if (count > 0) {
                    mAdapter.get(position).data.like_count = count + "";
                } else {
                    mAdapter.get(position).data.like_count = "0";
                }
            }
            // Redraws the whole list so the changed like icon and count show up.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setZanError(String msg) {
        ToastUtils.showToast(msg);
    }
}
