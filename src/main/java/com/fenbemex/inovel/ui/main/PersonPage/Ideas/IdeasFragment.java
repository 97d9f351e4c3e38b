/*
 * Shows one member's ideas in a list that loads more as it scrolls. initData and onLoadMore ask
 * the presenter for a page, and the presenter answers with setData or showError. A page at offset
 * 0 replaces what the adapter holds. Later pages use the adapter's item count as their offset and
 * are appended. The isRefresh field carries the flag from the last setData call over to showError.
 */
package com.fenbemex.inovel.ui.main.PersonPage.Ideas;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.PersonIdeaAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.data.models.IdeaModel;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * member_id comes in through a constructor argument, which is why the ValidFragment lint check is
 * suppressed. The constructor also keeps it in the arguments, for a fragment the system restores.
 */
@SuppressLint("ValidFragment")
public class IdeasFragment extends BasePullRecyclerFragment implements IdeasView<List<IdeaModel>> {

    @Inject
    IdeaPresenter mPresenter;
    @Inject
    PersonIdeaAdapter mAdapter;
    private String member_id;
    /**
     * Written only in setData, and false until the first page arrives.
     */
    private boolean isRefresh;

    public IdeasFragment() {
    }

    @SuppressLint("ValidFragment")
    public IdeasFragment(String member_id) {
        super();
        this.member_id = member_id;
        Bundle args = new Bundle();
        args.putString("member_id", member_id);
        setArguments(args);
    }

    @Override
    protected void injectorCompontent() {
        // A fragment the system restores gets the member id back from its arguments.
        member_id = getArguments().getString("member_id");
        // Injection has to come before attachView, because mPresenter stays null until the
        // component fills it.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_person_shelf;
    }

    @Override
    protected void initView(PullRecyclerView mPullRecyclerView) {
        mPullRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mPullRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh is turned off here, so the first page comes from initData.
        mPullRecyclerView.setPullRefreshEnable(false);
    }

    @Override
    protected void onRefresh(RecyclerView mRecyclerView) {
        mPresenter.getIdeasList(member_id,0);
    }

    @Override
    protected void onLoadMore(RecyclerView mRecyclerView) {
        // The item count serves as the offset: with 20 ideas shown, the next request starts at 20.
        mPresenter.getIdeasList(member_id,mAdapter.getItemCount());
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((view, model, position) -> {
            // A click only records an analytics event, and the clicked model and position are not
            // used.
            UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventCommunityParams.EVENT_ID_community_event_person_idea);
        });
    }

    @Override
    public void initData() {
        showLodingView();
        mPresenter.getIdeasList(member_id,0);
    }

    @Override
    public void setData(List<IdeaModel> data, boolean isRefresh) {
        this.isRefresh = isRefresh;
        hideLodingView();
        if (isRefresh) {
            mAdapter.clear();
            // A null or empty first page shows the empty view and stops further loading.
            if ((data == null || data.size() == 0)) {
                showEmptyView();
                if (mPullRecyclerView != null) {
                    mPullRecyclerView.finishLoad(false, false, "");
                }
                return;
            }
        }
        // A null later page leaves the current list unchanged and stops further loading.
        if (data == null) {
            if (mPullRecyclerView != null) {
                mPullRecyclerView.finishLoad(false, false, "");
            }
            return;
        }
        mAdapter.addAll(data);
        if (mPullRecyclerView != null) {
            // More loading is offered only when this page came back full. For example, 20 items
            // keep it going and 12 end it, matching the page size of 20 the presenter asks for.
            mPullRecyclerView.finishLoad(false, data.size() >= 20, "");
        }
    }

    @Override
    public void showError() {
        hideLodingView();
        // This uses the flag from the last setData call, not from the request that failed, and
        // shows the empty view only while no ideas are listed.
        if (isRefresh && mAdapter.getItemCount() == 0) {
            showEmptyView();
        }
        if (mPullRecyclerView != null) {
            mPullRecyclerView.finishLoad(false, false, "");
        }
    }

}
