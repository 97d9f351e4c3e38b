/*
 * Shows a pull-to-refresh list of community posts whose source depends on topicId: "-2" loads the
 * follow feed, "-1" or an empty id loads the recommendation feed, and any other value loads that
 * topic's posts. The fragment is injected, attaches itself to the presenter as its view, and
 * implements the CommunityFocusView callbacks that fill the list, update follow and like state, or
 * show errors. Paging passes "0" for the first page and the id of the last post in the adapter for
 * later pages. Follow and like taps require a logged-in user and otherwise open the login screen.
 */
package com.fenbemex.inovel.ui.main.community;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.CommunityListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.PostModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.dialog.SharePannelDialog;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.community.PostDetail.PostDetailPage;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.UMShareHelper;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 社区的关注页面
 */

public class CommunityFocusFragment extends BasePullRecyclerFragment implements CommunityFocusView<List<PostModel>> {

    @Inject
    CommunityFocusPresenter mPresenter;

    @Inject
    CommunityListAdapter mAdapter;

    @Inject
    UMShareHelper mShareHelper;

    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;

    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;

    /**
     * Replaced with a new dialog on every share request; only the latest one is kept here.
     */
    SharePannelDialog sharePanne;

    /**
     * Chooses which feed initData, onRefresh, onLoadMore and refreshListData request, so it must
     * be set through setTopicId before data is first loaded.
     */
    private String topicId;

    @Override
    protected void injectorCompontent() {
        // Injection must come first: mPresenter is null until the injector assigns it, so
        // attachView would fail if called earlier.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        // The layout must contain base_loading and base_empty, because the view binding looks both
        // up as required views.
        return R.layout.fragment_consumption_history_layout;
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // The adapter hands over the row's item as an Object, so it is cast back to
                // PostModel and passed whole to the detail page under "post_model".
                PostModel postModel = (PostModel) data;
                Intent intent = new Intent(getContext(), PostDetailPage.class);
                intent.putExtra("post_model", postModel);
                startActivity(intent);
            }
        });
        mAdapter.setOnFocusListener(new CommunityListAdapter.OnFocusListener() {
            @Override
            public void onFocusClick(PostModel postModel, int position) {
                if (mPresenter.getUserHelper().isLogin()) {
                    if (postModel != null && TextUtils.isNoEmpty(postModel.member_id)) {
                        // A status of "2" is the value setIsFollowed writes after a follow
                        // succeeds, so a tap on such a post unfollows; any other value follows.
                        if ("2".equals(postModel.following_status)) {
                            mPresenter.deleteFollowed(postModel.member_id);
                        } else {
                            mPresenter.getFollowed(postModel.member_id);
                        }
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
            }

            @Override
            public void onZanClick(PostModel postModel, int position) {
                if (mPresenter.getUserHelper().isLogin()) {
                    if (postModel != null && TextUtils.isNoEmpty(postModel.id)) {
                        // The row position goes with the request so that setZan(boolean, int) can
                        // update that row when the result arrives.
                        if ("1".equals(postModel.is_like)) {
                            mPresenter.cancelZan(postModel.id, position);
                        } else {
                            mPresenter.goToZan(postModel.id, position);
                        }
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
            }

            @Override
            public void onPostShare(BookInfoModel bookInfoModel, String shareLink_) {
                sharePanne = new SharePannelDialog(mShareHelper);
                sharePanne.setShareObject(bookInfoModel);
                sharePanne.setShareLink_(shareLink_);
                sharePanne.show(getActivity().getSupportFragmentManager(), "share_pannel");
            }
        });
    }

    @Override
    public void initData() {
        // Gives the adapter the current user id before any rows load; refreshListData repeats this
        // step.
        mAdapter.setLocalUserId(mPresenter.getUserHelper().userId());
        mLoadingView.show();
        // The follow feed keeps its scroll position, while the recommendation and topic feeds jump
        // back to the top before their first page loads.
        if ("-2".equals(topicId)) {
            mPresenter.getFollowData("0");
        } else if ("-1".equals(topicId) || TextUtils.isEmpty(topicId)) {
            mPullRecyclerView.getRecyclerView().scrollToPosition(0);
            mPresenter.getRecommondData("0");
        } else {
            mPullRecyclerView.getRecyclerView().scrollToPosition(0);
            mPresenter.getTopicListData(topicId, "0");
        }
    }

    @Override
    protected void initView(PullRecyclerView pullRecyclerView) {
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pullRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {

        // Fetches the topic data only when no cached response with non-null data is stored under
        // "post_send_topic".
        Response response = PreferenceUtil.getInstance().getObject("post_send_topic", (Class) null);
        if (response == null || response.data == null) {
            mPresenter.getTopicData();
        }

        // Same feed choice as initData, but without the loading view or scrolling, since the pull
        // gesture already shows progress.
        if ("-2".equals(topicId)) {
            mPresenter.getFollowData("0");
        } else if ("-1".equals(topicId) || TextUtils.isEmpty(topicId)) {
            mPresenter.getRecommondData("0");
        } else {
            mPresenter.getTopicListData(topicId, "0");
        }
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The id of the last post is the cursor for the next page; for example, a list ending with
        // post id "981" requests page "981". Nothing is requested when the list is empty or that
        // id is empty.
        if (mAdapter.getItemCount() > 0) {
            PostModel postModel = mAdapter.get(mAdapter.getItemCount() - 1);
            if (postModel != null && TextUtils.isNoEmpty(postModel.id)) {
                if ("-2".equals(topicId)) {
                    mPresenter.getFollowData(postModel.id);
                } else if ("-1".equals(topicId) || TextUtils.isEmpty(topicId)) {
                    mPresenter.getRecommondData(postModel.id);
                } else {
                    mPresenter.getTopicListData(topicId, postModel.id);
                }
            }
        }
    }

    @Override
    public void showError() {
        // Ends the refresh or load-more indicator. The empty view appears only when no rows
        // remain, so posts already shown stay visible after a failed next page.
        mPullRecyclerView.finishLoad(false, false, "");
        if (mAdapter.getItemCount() <= 0) {
            mLoadingView.hide();
            mEmptyView.show();
        }
    }

    @Override
    public void setData(List<PostModel> data, String pageId) {
        mLoadingView.hide();
        // An empty or "0" page id means a first page, which replaces the list; any other page is
        // appended.
        if (TextUtils.isEmpty(pageId) || "0".equals(pageId)) {
            mAdapter.clear();
        }

        mAdapter.addAll(data);
        // With no rows the list shows the empty view and disables further loading. Otherwise, more
        // pages are expected only when this page held at least 20 posts; for example, a 12-post
        // page stops load-more.
        if (mAdapter.getItemCount() == 0) {
            mEmptyView.show();
            mPullRecyclerView.finishLoad(true, false, "");
        } else {
            mEmptyView.hide();
            mPullRecyclerView.finishLoad(false, data.size() < 20 ? false : true);
        }
    }

    /**
     * 更新关注状态
     */
    @Override
    public void setIsFollowed(boolean isFollowed, String memberId) {
        // The loop does not stop at the first match, so every post by the same member gets the new
        // status ("2" followed, "1" not followed).
        if (EmptyUtil.isNotEmpty(memberId)) {
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                if (memberId.equals(mAdapter.get(i).member_id)) {
                    if (isFollowed) {
                        ToastUtils.showSingleToast("关注成功！");
                        mAdapter.get(i).following_status = "2";
                    } else {
                        mAdapter.get(i).following_status = "1";
                    }
                }
            }
            // In the follow feed a change of follows changes which posts belong there, so its
            // first page is reloaded; other feeds only redraw.
            if ("-2".equals(topicId)) {
                mPresenter.getFollowData("0");
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setZan(boolean isLiked, int position) {
        // Ignores positions past the end of the list. For example, like_count "5" becomes "6" on
        // like and "4" on unlike, while "0" on unlike gives -1, which is stored as "0".
        if (mAdapter.getItemCount() > position && mAdapter.get(position) != null) {
            int zanCount = Integer.parseInt(mAdapter.get(position).like_count);
            if (isLiked) {
                mAdapter.get(position).is_like = "1";
                mAdapter.get(position).like_count = zanCount + 1 + "";
            } else {
                int count = zanCount - 1;
                mAdapter.get(position).is_like = "0";
                if (count > 0) {
                    mAdapter.get(position).like_count = count + "";
                } else {
                    mAdapter.get(position).like_count = 0 + "";
                }
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setZan(String postId, boolean isLiked) {
        if (EmptyUtil.isNotEmpty(postId)) {
            // Matches by post id, updates only the first matching row, and redraws the list even
            // if no row matched.
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                if (postId.equals(mAdapter.get(i).id)) {
                    int zanCount = Integer.parseInt(mAdapter.get(i).like_count);
                    if (isLiked) {
                        mAdapter.get(i).is_like = "1";
                        mAdapter.get(i).like_count = zanCount + 1 + "";
                    } else {
                        int count = zanCount - 1;
                        mAdapter.get(i).is_like = "0";
                        if (count > 0) {
                            mAdapter.get(i).like_count = count + "";
                        } else {
                            mAdapter.get(i).like_count = 0 + "";
                        }
                    }
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setZanError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void refreshListData() {
        // Reloads the first page of the current feed, without showing the loading view or
        // scrolling.
        mAdapter.setLocalUserId(mPresenter.getUserHelper().userId());
        if ("-2".equals(topicId)) {
            mPresenter.getFollowData("0");
        } else if ("-1".equals(topicId) || TextUtils.isEmpty(topicId)) {
            mPresenter.getRecommondData("0");
        } else {
            mPresenter.getTopicListData(topicId, "0");
        }
    }

    @Override
    public void setFollowedError(String pageId) {
        mPullRecyclerView.finishLoad(false, false, "");
        // Only a failed first page ("0") clears the list; the empty view then shows if nothing
        // remains.
        if ("0".equals(pageId)) {
            mAdapter.clear();
        }
        if (mAdapter.getItemCount() <= 0) {
            mLoadingView.hide();
            mEmptyView.show();
        }
    }

    @Override
    public void refreshView() {
        // Runs only while the fragment is visible and the inherited list view exists. It shows the
        // loading view, reloads the first page, scrolls to the top and records a refresh event.
        if (isVisible && mPullRecyclerView != null) {
            mLoadingView.show();
            refreshListData();
            mPullRecyclerView.getRecyclerView().scrollToPosition(0);
            UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventCommunityParams.EVENT_ID_community_event_refresh);
        }
    }

    /**
     * Only stores the id; the new feed is loaded on the next initData, refresh or refreshListData
     * call.
     */
    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

}
