/*
 * Shows a pageable, pull-to-refresh list of MinePublishModel items for one type, and lets the user
 * open, delete, like and share each item. The presenter is attached right after injection. It
 * loads pages through getPublishData(type, offset, lastId) and reports back through setData,
 * deletePost, setZan and their error callbacks. The adapter holds the only copy of the list:
 * paging reads its count and last item, and like or delete results change its items in place
 * before redrawing. A tap on an item opens a post page or a comment-reply page, chosen by the
 * item's data_type.
 */
package com.fenbemex.inovel.ui.main.mine.community.publish;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.MinePublishAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.MinePublishModel;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.dialog.ConfirmDialog;
import com.fenbemex.inovel.ui.dialog.SharePannelDialog;
import com.fenbemex.inovel.ui.main.community.PostDetail.PostDetailPage;
import com.fenbemex.inovel.ui.main.community.commentspage.PostCommentsPage;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.UMShareHelper;

import java.util.List;

import javax.inject.Inject;

public class MyPublishFragment extends BasePullRecyclerFragment implements PublishView<MinePublishModel> {

    @Inject
    PublishPresenter mPresenter;
    @Inject
    MinePublishAdapter mAdapter;
    @Inject
    UMShareHelper mShareHelper;
    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;
    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;
    @BindView(R.id.pull_recycler_view)
    protected PullRecyclerView mPullRecyclerView;
    /**
     * Passed unchanged to every getPublishData call, so it must be set through setType before
     * initData runs or null is sent.
     */
    private String type;
    /**
     * Holds the share dialog opened last; each share tap replaces it with a new instance.
     */
    SharePannelDialog sharePanne;

    public void setType(String type) {
        this.type = type;
    }


    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        // Must follow inject, because mPresenter is null until the component fills it; once
        // attached, the presenter calls back into this view.
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        // The layout must contain base_loading, base_empty and pull_recycler_view, since the view
        // binding requires all three ids.
        return R.layout.fragment_consumption_history_layout;
    }

    @Override
    protected void initView(PullRecyclerView pullRecyclerView) {
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pullRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((view1, item, position) -> {
            // The cast assumes every adapter item is a MinePublishModel; a null item is ignored.
            MinePublishModel postCommentReply = (MinePublishModel) item;
            if (null != postCommentReply) {
                if ("post".equals(postCommentReply.data_type)) {
                    Intent intent = new Intent(getContext(), PostDetailPage.class);
                    intent.putExtra("post_model", postCommentReply.data);
                    startActivity(intent);
                } else if ("comment".equals(postCommentReply.data_type)) {
                    // A comment whose parent post is gone (target_data null) shows a toast instead
                    // of opening the post.
                    if (null == postCommentReply.target_data) {
                        ToastUtils.showToast("帖子已被删除");
                    } else {
                        Intent intent = new Intent(getContext(), PostDetailPage.class);
                        intent.putExtra("post_model", postCommentReply.target_data);
                        intent.putExtra("post_comment_model", postCommentReply.data);
                        startActivity(intent);
                    }
                } else {
                    // Any data_type other than post or comment lands here: target_data is opened
                    // as the parent comment thread, with data as the reply inside it.
                    if (null == postCommentReply.target_data) {
                        ToastUtils.showToast("原评论已被删除");
                    } else {
                        Intent intent = new Intent(getContext(), PostCommentsPage.class);
                        intent.putExtra("PostCommentsReply", postCommentReply.target_data);
                        intent.putExtra("replyPostCommentReply", postCommentReply.data);
                        startActivity(intent);
                    }
                }
            }
        });
        mAdapter.setOnPublishListener(new MinePublishAdapter.OnPublishListener() {
            @Override
            public void onDelete(MinePublishModel post, int position) {
                // Deletion runs only after the user confirms; the position captured here travels
                // through the presenter and comes back in deletePost.
                ConfirmDialog.Builder().setContent("确定删除？").setCannelText("取消").setConfirmText("继续")
                        .setConfirmListener(view -> {
                            mPresenter.deletePost(post.id, position);
                        }).show(getFragmentManager());
            }

            @Override
            public void onZanClick(MinePublishModel model, int position) {
                if (null != model) {
                    // Type 1 uses the post like calls and any other type uses the comment like
                    // calls; in both, is_like equal to "1" means a tap cancels the like.
                    if (model.type == 1) {
                        if (null != model.data) {
                            if (TextUtils.isNoEmpty(model.data.id)) {
                                if ("1".equals(model.data.is_like)) {
                                    mPresenter.cancelZan(model.data.id, position);
                                } else {
                                    mPresenter.goToZan(model.data.id, position);
                                }
                            }
                        }
                    } else {
                        if (null != model.data) {
                            if (TextUtils.isNoEmpty(model.data.id)) {
                                if ("1".equals(model.data.is_like)) {
                                    mPresenter.cancelCommentZan(model.data.id, position);
                                } else {
                                    mPresenter.goToCommenntZan(model.data.id, position);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onPostShare(BookInfoModel bookInfo,String link) {
                sharePanne = new SharePannelDialog(mShareHelper);
                sharePanne.setShareObject(bookInfo);
                sharePanne.setShareLink_(link);
                sharePanne.show(getActivity().getSupportFragmentManager(), "share_pannel");
            }

        });
    }

    @Override
    public void initData() {
        // Offset 0 with an empty last id requests the first page, so setData clears the adapter
        // before adding.
        mPresenter.getPublishData(type, 0, "");
    }

    @Override
    public void showError() {
        // Loading indicators are stopped first; on failure the items already shown stay, and only
        // an empty list swaps the loading view for the empty view.
        mPullRecyclerView.finishLoad(false, false, "");
        if (mAdapter.getItemCount() > 0) {
            return;
        }
        mLoadingView.hide();
        mEmptyView.show();
    }

    @Override
    protected void onRefresh(RecyclerView view) {
        mPresenter.getPublishData(type, 0, "");
    }

    @Override
    protected void onLoadMore(RecyclerView view) {
        // The next page uses the current item count as offset and the last item's id, e.g. 20
        // items and last id "x" give (type, 20, "x"); with no items, or a last item without an id,
        // nothing is requested.
        if (mAdapter.getItemCount() > 0) {
            MinePublishModel postCommentReply = mAdapter.get(mAdapter.getItemCount() - 1);
            if (null != postCommentReply && TextUtils.isNoEmpty(postCommentReply.id)) {
                mPresenter.getPublishData(type, mAdapter.getItemCount(), postCommentReply.id);
            }
        }

    }

    @Override
    public void setData(List<MinePublishModel> list, int offset, String lastId) {
        mLoadingView.hide();
        // Offset 0 replaces the list; any other offset appends to it.
        if (offset == 0) {
            mAdapter.clear();
        }
        mAdapter.addAll(list);
        if (mAdapter.getItemCount() == 0) {
            mEmptyView.show();
            mPullRecyclerView.finishLoad(true, false, "");
        } else {
            mEmptyView.hide();
            // The second flag is true only when this page held at least 20 items: 20 gives true, 7
            // gives false.
            mPullRecyclerView.finishLoad(false, list.size() >= 20);
        }
    }

    @Override
    public void deletePost(int postsion) {
        // Positions no longer in the list, for example after a refresh shortened it, are ignored.
        if (null != mAdapter && mAdapter.getItemCount() > postsion) {
            mAdapter.remove(postsion);
            mAdapter.notifyDataSetChanged();
            ToastUtils.showToast("删除成功！");
        }

    }

    @Override
    public void deleteError(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void setZan(boolean isZan, int position) {
        if (mAdapter.getItemCount() > position) {
            if (null != mAdapter.get(position) && null != mAdapter.get(position).data) {
                // like_count is kept as a string, so it is parsed, adjusted and written back: "3"
                // becomes "4" when liked and "2" when unliked.
                int likeCount = Integer.parseInt(mAdapter.get(position).data.like_count);
                if (isZan) {
                    mAdapter.get(position).data.is_like = "1";
                    mAdapter.get(position).data.like_count = "" + (likeCount + 1);
                } else {
                    int limk = likeCount - 1;
                    mAdapter.get(position).data.is_like = "0";
                    // Keeps the count from going negative: unliking at "0" gives -1, which is
                    // stored as "0".
                    if (limk > 0) {
                        mAdapter.get(position).data.like_count = "" + limk;
                    } else {
                        mAdapter.get(position).data.like_count = "0";
                    }
                }
                // The whole list is redrawn rather than only the changed row.
                mAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void setZanError(String message) {
        ToastUtils.showToast(message);
    }

}
