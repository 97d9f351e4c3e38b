/*
 * Activity that shows one comment as a list header, with its replies below, like toggling on each
 * row and a reply button. The comment arrives as a serialized PostModel extra. initHeadView reads
 * the extras and initData seeds the adapter from them, loading the first page from the server only
 * when a reply model extra exists. Results come back through the CommentsView callbacks, which
 * mutate the injected adapter in place.
 */
package com.fenbemex.inovel.ui.main.community.commentspage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.PostDetailAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.PostModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.dialog.CommentEditDialog;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;
import com.fenbemex.inovel.ui.view.PTitleBarView;
import com.fenbemex.inovel.utils.TextUtils;

import java.util.List;

import javax.inject.Inject;

public class PostCommentsPage extends BasePullRecyclerActivity implements CommentsView<List<Response>>{

    @Inject
    PostDetailAdapter mAdapter;

    @Inject
    PostCommentPresenter mPresenter;

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;

    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;

    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;

    @BindView(R.id.tvReplyComments)
    TextView mReplyComments;

    /**
     * Created on the first reply tap and reused after that.
     */
    CommentEditDialog editDialog;

    PostCommentHeadView mHeadview;
    /**
     * Header comment read from the "PostCommentsReply" extra; null if the extra is absent.
     */
    private PostModel commentModel;
    /**
     * Read from the "replyPostCommentReply" extra. When present, it triggers a server load and is
     * pinned to the top of the list.
     */
    private PostModel replyModel;

    /**
     * Only the comment extra is set, so a page opened this way has a null replyModel and shows
     * just the replies embedded in the model.
     */
    public static void startCommentMorePage(Context mContext, PostModel model){
        Intent intent = new Intent(mContext, PostCommentsPage.class);
        intent.putExtra("PostCommentsReply", model);
        mContext.startActivity(intent);
    }

    /**
     * Injection must come first, because mPresenter is null until inject assigns it.
     */
    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_post_detail_layout;
    }

    @Override
    protected void initTitleBar() {
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setPageTitle("");
        mTitleBarView.setPageLeftBackDrawable(this,-1);
    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView mPullRecyclerView) {
        mPullRecyclerView.setLayoutManager(new LinearLayoutManager(PostCommentsPage.this));
        mPullRecyclerView.setAdapter(mAdapter);
        mPullRecyclerView.setPullRefreshEnable(false);
        mPullRecyclerView.setPullLoadEnable(false);
        initHeadView(mPullRecyclerView);
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {

    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {

    }

    /**
     * Assigns commentModel and replyModel, which initData reads, so initData relies on this
     * running before it.
     */
    private void initHeadView(PullRecyclerView mPullRecyclerView){
        commentModel = (PostModel)getIntent().getSerializableExtra("PostCommentsReply");
        replyModel = (PostModel)getIntent().getSerializableExtra("replyPostCommentReply");
        mHeadview = new PostCommentHeadView(this);
        mHeadview.refreshData(commentModel);
        mHeadview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        mPullRecyclerView.setHeaderView(mHeadview);

    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    public void initData() {
        mReplyComments.setText("点击回复评论");
        mAdapter.setReplyHide(true);
        if(commentModel!=null && commentModel.replies!=null)
            mAdapter.addAll(commentModel.replies);
        // Page "0" with refresh true makes setData clear the seeded replies and pin replyModel.
        if(replyModel!=null)
            mPresenter.getData(commentModel.id,"0",true);
    }

    @Override
    public void initListener() {
        mAdapter.setCommentListener(new PostDetailAdapter.OnPostDetailCommentListener() {
            @Override
            public void onReport(PostModel model, int position) {

            }
            @Override
            public void onZanClick(PostModel model, int position) {
                // A user who is not logged in is sent to LoginActivity and no request is made.
                if(mPresenter.getUserHelper().isLogin()) {
                    if (model != null && TextUtils.isNoEmpty(model.id)) {
                        // is_like "1" means the row is already liked, so the tap unlikes it; any
                        // other value likes it. The header comment's id is passed as commentId, or
                        // null when there is no header model.
                        if ("1".equals(model.is_like)) {// 取消点赞
                            if (commentModel != null)
                                mPresenter.cancelCommentZan(commentModel.id, model.id, position);
                            else
                                mPresenter.cancelCommentZan(null, model.id, position);

                        } else {
                            if (commentModel != null)
                                mPresenter.goToCommenntZan(commentModel.id, model.id, position);
                            else
                                mPresenter.goToCommenntZan(null, model.id, position);

                        }
                    }
                }else{
                    startActivity(LoginActivity.class);
                }
            }
            @Override
            public void onCommentShare(BookInfoModel model, String s) {

            }
        });

        // Opens the edit dialog as a reply to the header comment, using its id and reply_id.
        mReplyComments.setOnClickListener(view -> {
            if(mPresenter.isLogin())
                setComment(true,commentModel.id,commentModel.reply_id);
            else
                startActivity(LoginActivity.class);
        });
    }

    @Override
    public void showError() {

    }

    /**
     * Ignores positions beyond the adapter. like_count goes through Integer.parseInt, so it must
     * hold a decimal integer. Example: "5" liked becomes "6". "1" unliked becomes "0". "0" unliked
     * gives -1, which is clamped to "0".
     */
    @Override
    public void setZan(boolean state, int position) {
        if(mAdapter.getItemCount()>position && mAdapter.get(position)!=null){
            int current = Integer.parseInt( mAdapter.get(position).like_count);
            if(state) {
                mAdapter.get(position).is_like = "1";
                mAdapter.get(position).like_count = "" + (++current);
            }else{
                current--;
                mAdapter.get(position).is_like = "0";
                if(current>0)
                    mAdapter.get(position).like_count = "" + current;
                else
                    mAdapter.get(position).like_count = "0";
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setZanError(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void setData(List<PostModel> List, String page,boolean isRefresh) {
        mLoadingView.hide();
        // An empty page or page "0" means a first page, so existing rows are cleared before
        // appending.
        if(TextUtils.isEmpty(page) || "0".equals(page))
            mAdapter.clear();
        mAdapter.addAll(List);
        // On refresh, the first loaded row with replyModel's id is removed and replyModel is
        // inserted at index 0, so it appears exactly once, at the top.
        if(isRefresh && replyModel!=null){
            for (int i=0;i<mAdapter.getItemCount();i++){
                if(replyModel.id!=null && replyModel.id.equals(mAdapter.get(i).id)){
                    mAdapter.remove(i);
                    break;
                }
            }
            mAdapter.add(0,replyModel);
        }
        if(mAdapter.getItemCount()==0){
            // With no rows at all, loading finishes with the empty-state text.
            mPullRecyclerView.finishLoad(true,false,"暂无回复");
        }else{
            mEmptyView.hide();
            // The second argument is whether this page was full, meaning 20 rows, the size getData
            // requests.
            mPullRecyclerView.finishLoad(false,List.size()>=20);
        }
    }

    /**
     * state, id and replyId are passed to the dialog on every call, but the listener is attached
     * only once, when the dialog is created.
     */
    private void setComment(boolean state, String id,String replyId){
        if(editDialog==null){
            editDialog = new CommentEditDialog();
            editDialog.setMackSureListener(new CommentEditDialog.MackSureListener() {
                @Override
                public void refreshList(PostModel model) {
                    // A posted reply is inserted at the top without reloading the list.
                    if(model!=null){
                        mAdapter.add(0,model);
                    }
                }
            });
        }
        editDialog.setIsReplyComment(state,id,replyId);
        editDialog.show(getSupportFragmentManager(),CommentEditDialog.class.getName());
    }

}
