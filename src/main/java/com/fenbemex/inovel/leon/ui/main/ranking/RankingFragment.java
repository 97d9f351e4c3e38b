/*
 * Shows a book ranking list with two tabs, monthly and newly, inside a pull-to-refresh recycler.
 * After injection the fragment attaches itself to the presenter. Refresh and the first load
 * request offset 0, load-more requests from the adapter's current item count, and tab clicks tell
 * the presenter to switch lists. The presenter replies through setRankingView or showError, which
 * toggle the loading and empty views and add rows to the adapter.
 */
package com.fenbemex.inovel.leon.ui.main.ranking;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PEmptyView;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.adapter.RankingListAdapter;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.models.RankingModel;
import com.fenbemex.inovel.leon.ui.main.book.BookInfoFragment;

import javax.inject.Inject;

/**
 * Describe:    榜单界面
 */

public class RankingFragment extends BasePullRecyclerFragment implements RankingContract.View {

    @Inject
    RankingListAdapter mAdapter;
    @Inject
    RankingPresenter mPresenter ;

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBar;
    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;
    @BindView(R.id.base_empty)
    PEmptyView   mEmptyView ;

    @BindView(R.id.monthly_tab)
    TextView mMonthly ;
    @BindView(R.id.newly_tab)
    TextView mNewly ;

    /**
     * Injection must run before attachView, because mPresenter stays null until the component
     * fills it.
     */
    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_ranking_layout;
    }

    @Override
    protected void initView(PullRecyclerView pullRecyclerView) {
        initTitleBar();
        // Selects the monthly tab so the screen matches the presenter's starting list, which is
        // also monthly.
        mMonthly.setSelected(true);

        pullRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pullRecyclerView.setAdapter(mAdapter);
    }

    protected void initTitleBar() {
        mTitleBar.setTitleBar(this);
        mTitleBar.setPageTitle(getResources().getString(R.string.item_home_ranking));
        mTitleBar.setPageLeftBackDrawable(getContext() , -1);
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        // Offset 0 makes the presenter pass clear as true, so the refreshed page replaces the
        // shown rows.
        mPresenter.getRankingList(0);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // Uses the number of rows already shown as the next offset; with 40 rows the request
        // starts at 40 and its results are appended.
        mPresenter.getRankingList(mAdapter.getItemCount());
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener<BookInfoModel>() {
            @Override
            public void onItemClick(View v, BookInfoModel model, int position) {
                // Opens the book detail screen for the model of the tapped row.
                BookInfoFragment fragment = new BookInfoFragment() ;
                fragment.start(getActivity() , model);
            }
        });
    }

    @Override
    public void initData() {
        // Shows the loading view before the first page is requested.
        showLoding();
        mPresenter.getRankingList(0);
    }

    @Override
    public void setRankingView(RankingModel model , boolean eleared) {
        // An empty first page (offset 0) shows the empty view; an empty later page only hides the
        // loading view and leaves the existing rows in place.
        if (model.data.size()==0 && eleared) {
            showEmptyView();
        } else {
            mLoadingView.hide();
        }
        if (eleared) {
            mAdapter.clear();
        }
        mAdapter.addAll(model.data);
        // Passes true as the second argument only when the batch held at least 20 items, the page
        // size the presenter requests; a batch of 12 passes false.
        mPullRecyclerView.finishLoad(false , model.data.size()>=20);
    }

    @Override
    public void showError() {
        // Any failed request ends with the empty view, whether it was a refresh or a load-more.
        showEmptyView();
    }

    private void showLoding() {
        mLoadingView.show();
        mEmptyView.hide();
    }

    private void showEmptyView() {
        // Ends the pull-to-refresh state before the loading view is swapped for the empty view.
        mPullRecyclerView.finishLoad(true , false , "");
        mLoadingView.hide();
        mEmptyView.show();
    }



    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }

    @OnClick({R.id.monthly_tab , R.id.newly_tab})
    public void onClick(View v) {
        // Each tab click selects that tab, shows loading and asks the presenter to switch; the
        // presenter fetches only when the list id actually changes.
        switch (v.getId()) {
            case R.id.monthly_tab:
                mMonthly.setSelected(true);
                mNewly.setSelected(false);
                showLoding();
                mPresenter.switchRanking("monthly") ;
                break;
            case R.id.newly_tab:
                mMonthly.setSelected(false);
                mNewly.setSelected(true);
                showLoding();
                mPresenter.switchRanking("newly") ;
                break;
        }
    }
}
