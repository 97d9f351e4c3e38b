/*
 * Shows one member's posts in a pull-to-refresh list and lets the user open a post, like or unlike
 * it, or share it. Dagger fills the adapter, presenter and share helper before the presenter is
 * attached, and initData then asks the presenter for the first page. The presenter calls back into
 * setData, setZan, setZanError or showError on the main thread. Pages hold at most 20 posts; the
 * adapter's item count is the offset for the next page, and a full page keeps loading more
 * enabled.
 */
package com.fenbemex.inovel.ui.main.PersonPage.post;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.CommunityListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.PostModel;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.dialog.SharePannelDialog;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.community.PostDetail.PostDetailPage;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.UMShareHelper;
import com.fenbemex.inovel.utils.UiUtils;
import com.fenbemex.inovel.utils.UmengEventUtil;
import com.fenbemex.inovel.widgets.recycleview.LinearItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * The member id comes in through the constructor, which also keeps it in the fragment arguments for
 * a restored fragment; the lint check is suppressed on both the class and the constructor.
 */
@SuppressLint("ValidFragment")
public class PostFragment extends BasePullRecyclerFragment implements PostView<List<PostModel>> {


    @Inject
    CommunityListAdapter mAdapter;

    @Inject
    PostPresenter mPresenter;
    @Inject
    UMShareHelper mShareHelper;
    /**
     * A new dialog is created and stored here on each share tap, replacing the previous one.
     */
    SharePannelDialog sharePanne;

    /**
     * Sent with every page request; when the system restores the fragment, the value is read back
     * from the arguments.
     */
    private String member_id;
    /**
     * Records whether the last page passed to setData was a first page, so showError can decide
     * whether to show the empty view.
     */
    private boolean isRefresh;

    /**
     * The no-argument constructor leaves member_id unset until injectorCompontent reads it from
     * the arguments.
     */
    public PostFragment() {
    }

    @SuppressLint("ValidFragment")
    public PostFragment(String memberId) {
        this.member_id = memberId;
        Bundle args = new Bundle();
        args.putString("member_id", memberId);
        setArguments(args);
    }


    @Override
    protected void injectorCompontent() {
        // A fragment the system restores gets the member id back from its arguments.
        member_id = getArguments().getString("member_id");
        // Injection must come before attachView, because mPresenter is null until this line fills
        // it.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_person_shelf;
    }

    @Override
    protected void initView(PullRecyclerView pullRecyclerView) {
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pullRecyclerView.addItemDecoration(new LinearItemDecoration(UiUtils.Dp2Px(getContext(), 5.0F)));
        // The follow button stays hidden on this list; setUserVisibleHint sets the same flag again
        // when the page becomes visible.
        mAdapter.setHideFollowBtn(true);
        pullRecyclerView.setAdapter(mAdapter);
        // Both pull gestures start off; finishLoad in setData and showError decides afterwards
        // whether more pages can load.
        pullRecyclerView.setPullRefreshEnable(false);
        pullRecyclerView.setPullLoadEnable(false);
    }


    @Override
    public void initListener() {

        // The clicked item is passed to the detail page as the "post_model" extra, and a page
        // event is logged after the activity starts.
        mAdapter.setOnItemClickListener((view, item, position) -> {
            Intent intent = new Intent(getContext(), PostDetailPage.class);
            intent.putExtra("post_model", (PostModel) item);
            startActivity(intent);
            UmengEventUtil.getInstance().event(getContext(),
                    UmengEventUtil.PageEventCommunityParams.EVENT_ID_community_event_person_post);

        });

        // A tap on the focus control does nothing here, since the follow button is hidden.
        mAdapter.setOnFocusListener(new CommunityListAdapter.OnFocusListener() {
            @Override
            public void onFocusClick(PostModel postModel, int pos) {

            }

            @Override
            public void onZanClick(PostModel postModel, int pos) {
                // A user who is not logged in is sent to the login screen, and no request is made.
                if (mPresenter.getUserHelper().isLogin()) {
                    // A post with no id is ignored, so no request is sent without an id.
                    if (postModel == null || !TextUtils.isNoEmpty(postModel.id)) {
                        return;
                    }
                    // An is_like of "1" means the post is already liked, so a tap removes the
                    // like; any other value adds one. The position goes along so setZan can update
                    // the same row.
                    if ("1".equals(postModel.is_like)) {
                        mPresenter.cancelZan(postModel.id, pos);
                    } else {
                        mPresenter.goToZan(postModel.id, pos);
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
            }


            @Override
            public void onPostShare(BookInfoModel infoModel, String shareLink) {
                sharePanne = new SharePannelDialog(mShareHelper);
                sharePanne.setShareObject(infoModel);
                sharePanne.setShareLink_(shareLink);
                sharePanne.show(getActivity().getSupportFragmentManager(), "share_pannel");
            }
        });
    }


    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        // Offset 0 makes the presenter treat the reply as a refresh, which clears the list first.
        mPresenter.getPostList(member_id, 0);
    }


    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The item count is the next offset: with 20 posts shown, the next request starts at 20.
        mPresenter.getPostList(member_id, mAdapter.getItemCount());
    }


    @Override
    public void initData() {
        // The loading view stays up until setData or showError hides it.
        showLodingView();
        mPresenter.getPostList(member_id, 0);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            mAdapter.setHideFollowBtn(true);
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void setData(List<PostModel> postModelList, boolean isRefresh) {
        this.isRefresh = isRefresh;
        hideLodingView();
        // On a refresh the old rows are cleared first; an empty or null first page shows the empty
        // view and turns loading more off.
        if (isRefresh) {
            mAdapter.clear();
            if (postModelList == null || postModelList.size() == 0) {
                showEmptyView();
                if (null != mPullRecyclerView) {
                    mPullRecyclerView.finishLoad(false, false, "");
                }
                return;
            }
        }
        // A null list on a later page ends the load and keeps the posts already shown.
        if (postModelList == null) {
            if (null != mPullRecyclerView) {
                mPullRecyclerView.finishLoad(false, false, "");
            }
            return;
        }
        mAdapter.addAll(postModelList);
        if (null != mPullRecyclerView) {
            // Loading more stays on only for a full page: 20 posts may have more after them, while
            // 15 mark the end.
            mPullRecyclerView.finishLoad(false, postModelList.size() >= 20, "");
        }
    }

    @Override
    public void setZan(boolean hasZan, int position) {
        // The position comes from the tap and may no longer exist if the list changed while the
        // request ran; such a reply is ignored.
        if (mAdapter.getItemCount() > position && null != mAdapter.get(position)) {
            int like_number = Integer.parseInt(mAdapter.get(position).like_count);
            if (hasZan) {
                mAdapter.get(position).is_like = "1";
                // Liking adds one to the count: "5" becomes "6".
                mAdapter.get(position).like_count = (like_number + 1) + "";
            } else {
                // Unliking lowers the count by one, floored at zero: "5" becomes "4", and "0"
                // would go to -1 and is stored as "0".
                like_number -= 1;
                mAdapter.get(position).is_like = "0";
                if (like_number > 0) {
                    mAdapter.get(position).like_count = (like_number) + "";
                } else {
                    mAdapter.get(position).like_count = "0";
                }
            }
            // The whole list is redrawn, not only the changed row.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setZanError(String msg) {
        // The message from the failed like or unlike request is shown as it is.
        ToastUtils.showToast(msg);

    }

    @Override
    public void showError() {
        hideLodingView();
        // The empty view is shown only if the last delivered page was a refresh and no posts are
        // listed. Loading more is turned off in every case.
        if (isRefresh && mAdapter.getItemCount() == 0) {
            showEmptyView();
        }
        if (null != mPullRecyclerView) {
            mPullRecyclerView.finishLoad(false, false, "");
        }
    }
}
