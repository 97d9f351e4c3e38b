/*
 * Shows one ranking as a pull-to-refresh list whose rows come from the injected RankingPresenter.
 * initData shows the loading view and passes the fragment arguments to the presenter. Refresh asks
 * for offset 0 and load-more for the current item count, and the presenter answers through
 * setRankingView or showError. Tapping an item opens the book detail screen.
 */
package com.fenbemex.inovel.ui.main.ranking;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.RankingListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.RankingModel;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;

import javax.inject.Inject;

@SuppressLint("ValidFragment")
public class RankingFragment extends BasePullRecyclerFragment implements RankingView {

    @Inject
    RankingPresenter mPresenter;
    @Inject
    RankingListAdapter mAdapter;

    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;
    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;

    @Override
    protected void injectorCompontent() {
        // Injection runs before attachView, because attachView is called on mPresenter, which is
        // set here.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_ranking_layout;
    }

    @Override
    protected void initView(PullRecyclerView pullRecyclerView) {

        pullRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pullRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        mPresenter.getRankingList(0);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The offset is the number of rows already shown, so after two full pages of 20 it asks
        // from 40.
        mPresenter.getRankingList(mAdapter.getItemCount());
    }

    @Override
    public void finish() {
        finishFragment();
    }

    /**
     * An empty refresh shows the empty view. Otherwise the data is appended, replacing old rows
     * only on refresh. More loading stays on only when exactly 20 items came back, so a page of 13
     * ends the list.
     */
    @Override
    public void setRankingView(RankingModel model, boolean isRefresh) {
        //是否有更多数据
        if (isRefresh && model.data.size() == 0) {
            showEmptyView();
            mPullRecyclerView.finishLoad(true, false, "");
        } else {

            mLoadingView.hide();
            mEmptyView.hide();

            if (isRefresh) // 刷新 则删除所有数据
                mAdapter.clear();
            mAdapter.addAll(model.data);
            mPullRecyclerView.finishLoad(false, model.data.size() == 20);
            if (isRefresh)
                judgeChildViewVisible(mPullRecyclerView.getRecyclerView());
        }
    }

    @Override
    public void showError() {
        showEmptyView();
    }

    private void showLoding() {

        mLoadingView.show();
        mEmptyView.hide();
    }

    @Override
    protected void showEmptyView() {

        mPullRecyclerView.finishLoad(true, false, "");

        mLoadingView.hide();
        mEmptyView.show();
    }

    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }

    @Override
    public void initListener() {

        mAdapter.setOnItemClickListener((view, item, position) -> {
            // The item is cast to BookInfoModel, so any other item type throws ClassCastException.
            BookInfoActivity.start(getActivity(), (BookInfoModel) item, 30);
        });
    }

    @Override
    public void initData() {

        showLoding();
        mPresenter.init(getArguments());
        // Read only after init has received the arguments that carry the data-acquisition key.
        mAdapter.setDataAcquisitionsKey(mPresenter.mDataAcquisitionsKey);
    }

    @Override
    public void onDetach() {
        // Detaches from the presenter before the base class detach runs.
        mPresenter.detachView();
        super.onDetach();
    }
}
