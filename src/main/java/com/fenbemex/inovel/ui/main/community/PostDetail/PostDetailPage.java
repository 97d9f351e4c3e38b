/*
 * Activity that shows one community post in a header and its comments in a pull-to-refresh list.
 * An injected presenter does the work and calls back into the view methods here. The post and an
 * optional tapped comment arrive as serialized intent extras, which are read while the list is
 * being set up. initData requests the first page using a "0" cursor, and later pages use the id of
 * the last loaded row as the cursor. Like toggles and new replies change the adapter's models in
 * place, while pulling to refresh or confirming a new comment refetches page one.
 */
package com.fenbemex.inovel.ui.main.community.PostDetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.ForegroundTracker;
import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.PostDetailAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.PostModel;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.dialog.CommentEditDialog;
import com.fenbemex.inovel.ui.dialog.SharePannelDialog;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.community.commentspage.PostCommentsPage;
import com.fenbemex.inovel.ui.main.community.view.PostDetailHeadView;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;
import com.fenbemex.inovel.ui.view.PTitleBarView;
import com.fenbemex.inovel.utils.DialogUtil;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.UMShareHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PostDetailPage  extends BasePullRecyclerActivity  implements PostDetailView<List<PostModel>> {
    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;

    @Inject
    PostDetailPresenter mPresenter;

    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;

    PostDetailHeadView mHeadview;

    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;


    @BindView(R.id.tvReplyComments)
    TextView mReplyComments;

    @Inject
    PostDetailAdapter mAdapter;

    /**
     * Created on the first reply tap and reused afterwards, so its confirm listener is attached
     * only once.
     */
    CommentEditDialog editDialog;


    @Inject
    UMShareHelper mShareHelper;

    /**
     * Replaced with a new dialog on every share tap.
     */
    SharePannelDialog sharePanne;

    /**
     * The post being shown, read from the post_model extra; its id keys every page request,
     * refresh and new top-level comment.
     */
    private PostModel postModel;

    // 点击的评论
    private PostModel commentModel;

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
        // Attaching right after injection lets the presenter call back into this page once data is
        // requested.
        mPresenter.attachView(this);
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_post_detail_layout;
    }

    @Override
    protected void initTitleBar() {
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setPageTitle("正文");
        mTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView view) {
        view.setLayoutManager(new LinearLayoutManager(this));
        view.setAdapter(mAdapter);
        // initHeadView also reads the intent extras into postModel and commentModel, which the
        // data and listener methods rely on.
        initHeadView(view);
    }

    private void initHeadView(PullRecyclerView view) {
        postModel = (PostModel) getIntent().getSerializableExtra("post_model");
        commentModel = (PostModel) getIntent().getSerializableExtra("post_comment_model");
        mHeadview = new PostDetailHeadView(this);
        mHeadview.refreshData(postModel);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content height.
        mHeadview.setLayoutParams(new LinearLayout.LayoutParams(-1,-2));
        view.setHeaderView(mHeadview);
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    public void initData() {
        if(postModel!=null){
            mAdapter.setPostMemberId(postModel.member_id);
        }

        mLoadingView.show();
        // The third argument is true only when a tapped comment came in; setData pins that comment
        // to the top only when its own isCommentModel flag is true.
        if(commentModel!=null){
            mPresenter.getData(postModel.id, "0",true);
        }else{
            mPresenter.getData(postModel.id, "0",false);
        }

        // If the post is missing the nickname or the avatar URL, a separate post fetch runs, and
        // setPost then redraws the header.
        if(postModel!=null&&(EmptyUtil.isEmpty(postModel.nickname)||EmptyUtil.isEmpty(postModel.headimgurl))){
            mPresenter.getPostData(postModel.id);
        }
    }

    @Override
    public void initListener() {
        mAdapter.setCommentListener(new PostDetailAdapter.OnPostDetailCommentListener() {
            @Override
            public void onReport(PostModel postModel, int position) {
                DialogUtil.showReportDialog(PostDetailPage.this, postModel.id, "1");
            }

            @Override
            public void onZanClick(PostModel postModel, int position) {
                // Logged-out users go to login instead. An is_like value of "1" makes the tap
                // cancel the like, and any other value adds one. The row position is passed along
                // so setZan can update that row.
                if (mPresenter.getUserHelper().isLogin()) {
                    if (postModel != null && TextUtils.isNoEmpty(postModel.id)) {
                        if ("1".equals(postModel.is_like)) {
                            mPresenter.cancelCommentZan(postModel.id, position);
                        } else {
                            mPresenter.goToCommenntZan(postModel.id, position);
                        }
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
            }

            @Override
            public void onCommentShare(BookInfoModel model, String url) {
                sharePanne = new SharePannelDialog(mShareHelper);
                sharePanne.setShareObject(model);
                sharePanne.setShareLink_(url);
                sharePanne.show(getSupportFragmentManager(), "share_pannel");
            }
        });

        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener<PostModel>() {
            @Override
            public void onItemClick(View v, PostModel postModel, int position) {
                PostCommentsPage.startCommentMorePage(PostDetailPage.this,postModel);
            }
        });

        // Opens the editor for a top-level comment on the post (isReply false, target is the post
        // id); logged-out users go to login.
        mReplyComments.setOnClickListener(v -> {
            if(mPresenter.isLogin()){
                setComment(false, postModel.id);
            }else{
                startActivity(LoginActivity.class);
            }
        });

       // Dims the reply button while the list moves. State 0 (idle) restores alpha 255 after 130
       // ms, and any other state sets alpha 100 after 13 ms. The null checks skip a button that
       // has no background drawable.
       mPullRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
           @Override
           public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
               super.onScrollStateChanged(recyclerView, newState);
               if(newState == 0){
                   ForegroundTracker.postDelayed(()->{
                       if(mReplyComments.getBackground()!=null){
                           mReplyComments.getBackground().setAlpha(255);
                       }
                   },130L);
                }else{
                   ForegroundTracker.postDelayed(()->{
                       if(mReplyComments.getBackground()!=null){
                           mReplyComments.getBackground().setAlpha(100);
                       }
                   },13L);
               }
           }

       });
    }

    @Override
    public void showError() {
        // Hides the spinner and ends the pull state so the list stops waiting on the failed
        // request.
        mLoadingView.hide();
        mPullRecyclerView.finishLoad(false,false,"");
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
       // Refresh always restarts from cursor "0", so setData clears the adapter, and the false
       // flag means the tapped comment is not pinned again.
       mPresenter.getData(postModel.id,"0",false);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // Paging is keyed by the last row's id: with rows A to K loaded, the next call is
        // getData(postId, K.id, false). The local postModel shadows the field, so this.postModel
        // is the page's post. Nothing is requested if the list is empty or that row id is blank.
        if(mAdapter.getItemCount()>0){
            PostModel postModel = mAdapter.get(mAdapter.getItemCount() -1);
            if(this.postModel!=null&&TextUtils.isNoEmpty(postModel.id)){
                mPresenter.getData(this.postModel.id,postModel.id,false);
            }
        }
    }

    @Override
    public void setData(List<PostModel> postModels, String last_view_id, boolean isCommentModel) {
        mLoadingView.hide();
        // An empty or "0" cursor marks the first page, so old rows are dropped; any other cursor
        // appends the new rows.
        if(TextUtils.isEmpty(last_view_id)||"0".equals(last_view_id)){
            mAdapter.clear();
        }
        mAdapter.addAll(postModels);
        if(isCommentModel&&commentModel!=null){  //如果存在点击的评论对象，那么置顶显示
            // Any copy of the tapped comment already in the list is removed first so it shows
            // once. For example, a copy loaded at index 5 is removed there and the comment is
            // re-added at 0. Only the first match is removed.
            for(int i=0;i<mAdapter.getItemCount();i++){
                if(commentModel.id!=null&&commentModel.id.equals(mAdapter.get(i).id)){
                    mAdapter.remove(i);
                    break;
                }
            }
            mAdapter.add(0,commentModel);
        }
        // An empty list ends loading with the no-comments message. Otherwise the second finishLoad
        // argument is true only when this page brought 20 or more rows.
        if(mAdapter.getItemCount()==0){
            mPullRecyclerView.finishLoad(true,false,"暂无评论");
        }else{
            mEmptyView.hide();
            mPullRecyclerView.finishLoad(false,postModels.size()>=20);
        }
    }

    @Override
    public void setPost(PostModel postModel) {
        // A null result is ignored, which leaves the header as it was first drawn.
        if(postModel!=null){
            mHeadview.refreshData(postModel);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setZan(boolean isZan, int position) {
        // Positions past the current list end are ignored. like_count must parse as an integer, or
        // parseInt throws. A like adds one. An unlike subtracts one but is clamped at zero, so "0"
        // stays "0".
        if(mAdapter.getItemCount()>position&&mAdapter.get(position)!=null){
            int likeNum = Integer.parseInt(mAdapter.get(position).like_count);
            if(isZan){
                likeNum = likeNum + 1;
                (mAdapter.get(position)).is_like="1";
                (mAdapter.get(position)).like_count=""+likeNum;

            }else{
                likeNum = likeNum - 1;
                (mAdapter.get(position)).is_like="0";
                if(likeNum>0){
                    (mAdapter.get(position)).like_count=""+likeNum;
                }else{
                    (mAdapter.get(position)).like_count=0+"";
                }
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCommentZan(String parent_view_id,String view_id, boolean isZan) {
      // Finds the top-level comment whose id is parent_view_id. A non-empty view_id targets the
      // reply with that id inside its replies; otherwise the comment itself is toggled. Counts
      // follow setZan's rule of adding one, or subtracting one with a floor of zero. Only the
      // first matching parent and reply change, and an empty parent id does nothing.
      if(EmptyUtil.isNotEmpty(parent_view_id)){
          for(int i=0;i<mAdapter.getItemCount();i++){
              if(parent_view_id.equals(mAdapter.get(i).id)){
                  if(EmptyUtil.isNotEmpty(view_id)){
                      List<PostModel> replies = mAdapter.get(i).replies;
                      if(replies!=null&&replies.size()>0){
                          for(int j=0;j<replies.size();j++){
                              if(replies.get(j)!=null&&view_id.equals(replies.get(j).id)){
                                  int likeNum = Integer.parseInt(replies.get(j).like_count);
                                  if(isZan){
                                      likeNum = likeNum + 1;
                                      (mAdapter.get(i)).replies.get(j).is_like="1";
                                      (mAdapter.get(i)).replies.get(j).like_count=""+likeNum;

                                  }else{
                                      likeNum = likeNum - 1;
                                      (mAdapter.get(i)).replies.get(j).is_like="0";
                                      if(likeNum>0){
                                          (mAdapter.get(i)).replies.get(j).like_count=""+likeNum;
                                      }else{
                                          (mAdapter.get(i)).replies.get(j).like_count="0";
                                      }
                                  }
                                  break;
                              }
                          }
                      }
                  }else{
                      int likeNum = Integer.parseInt(mAdapter.get(i).like_count);
                      if(isZan){
                          likeNum = likeNum + 1;
                          (mAdapter.get(i)).is_like="1";
                          (mAdapter.get(i)).like_count=""+likeNum;

                      }else{
                          likeNum = likeNum - 1;
                          (mAdapter.get(i)).is_like="0";
                          if(likeNum>0){
                              (mAdapter.get(i)).like_count=""+likeNum;
                          }else{
                              (mAdapter.get(i)).like_count="0";
                          }
                      }
                  }
                break;
              }
          }
          // Runs once after the search, even when nothing matched.
          mAdapter.notifyDataSetChanged();
      }
    }

    @Override
    public void setZanError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void setReplyComment(String postCommentId, PostModel model) {
        // The new reply goes to the front of the matching comment's replies, and the list is
        // created if it is absent. Unknown comment ids and null models are ignored.
        if(TextUtils.isEmpty(postCommentId)||model==null){
            return;
        }

        for(int i=0;i<mAdapter.getItemCount();i++){
            if(postCommentId.equals(mAdapter.get(i).id)){
                List<PostModel> replies = mAdapter.get(i).replies;
                if(replies!=null){
                    replies.add(0,model);

                }else{
                    List<PostModel> modes = new ArrayList<>();
                    modes.add(model);
                    mAdapter.get(i).replies = modes;
                }
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void refreshListData() {
        // Reloads page one, which clears the adapter in setData.
        mPresenter.getData(postModel.id,"0",false);
    }

    private void setComment(boolean isReply, String column_id) {
        // The confirm callback ignores its argument and reloads page one for this.postModel. The
        // reply flag and target id are set again on each call, so one dialog serves every target.
        if(editDialog==null){
            editDialog = new CommentEditDialog();
            editDialog.setMackSureListener(postModel->{
                mPresenter.getData(this.postModel.id,"0",false);
            });
        }

        editDialog.setIsReplyComment(isReply,column_id,null);
        editDialog.show(getSupportFragmentManager(),CommentEditDialog.class.getName());
    }
    @Override
    public void onBackPressed() {
        // A child fragment that handles back takes priority. Otherwise the page finishes when the
        // back stack is empty, or pops one entry when it is not. popBackStack throws
        // IllegalStateException after state is saved, and that is caught so the press then does
        // nothing.
        if(mFragment==null||!mFragment.onBackPressed()){
            if(getSupportFragmentManager().getBackStackEntryCount()==0){
                finish();
            }else{
                try {
                    getSupportFragmentManager().popBackStack();
                }catch (IllegalStateException e){

                }
            }
        }

    }



}
