/*
 * Drives a pull-to-refresh list of free books through the injected presenter. The first load and
 * every refresh request offset 0, while load-more requests from the current item count. The
 * presenter answers with setData, where a page from offset 0 clears the adapter before appending;
 * failures go to showError. The presenter must be injected and attached before initData or a
 * scroll event calls it, because getData uses both the data manager and the attached view.
 */
package com.fenbemex.inovel.leon.ui.main.free;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ap.base.g.ResUtil;
import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PEmptyView;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.adapter.FreeListAdapter;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.models.FreeModel;
import com.fenbemex.inovel.leon.ui.main.book.BookInfoFragment;

import javax.inject.Inject;

public class FreeFragment extends BasePullRecyclerFragment implements FreeContract.View{

    @Inject
    FreePresenter mPresenter;
    @Inject
    FreeListAdapter mAdapter;
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;
    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;


    @Override
    public void initListener() {
        // Tapping a row passes that row's book to a new BookInfoFragment started on the host
        // activity.
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener<BookInfoModel>() {
            @Override
            public void onItemClick(View view, BookInfoModel item, int position) {
                new BookInfoFragment().start(getActivity(), item);
            }
        });
    }

    @Override
    public void initData() {
        // The loading view stays up until setData or showError hides it; offset 0 makes the
        // presenter pass isInit as true, so the adapter is cleared first.
        mLoadingView.show();
        mPresenter.getData("free", 0);
    }

    @Override
    protected void injectorCompontent() {
        // Injection must come first, since mPresenter is null until the component fills it and
        // attachView would otherwise throw.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_free_layout;
    }

    @Override
    protected void initView(PullRecyclerView pullRecyclerView) {
        initTitleBar();
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pullRecyclerView.setAdapter(mAdapter);
        // 最上初始化页面下拉刷新
        enablePullToRefresh(true);
        // 下拉列表可以加载更多
        enableLoadingMore(true);
        // 列表滑动到尾部自动加载更多
        autoLoadingMore(true);

    }

    /**
     * 初始化title bar
     *
     */
    private void initTitleBar() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.common_color_FFFFFF));
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(ResUtil.getString(getContext(), R.string.tip_f_free_title));
        mPTitleBarView.setPageLeftBackDrawable(getContext(), -1);
    }


    @Override
    protected void onRefresh(RecyclerView listView) {
        // Refresh restarts at offset 0, so the reply replaces the list instead of adding to it.
        mPresenter.getData("free", 0);
    }

    @Override
    protected void onLoadMore(RecyclerView listView) {
        // The offset is the number of rows already shown; after two pages of 20 the count is 40,
        // so the next request starts at 40.
        mPresenter.getData("free", mAdapter.getItemCount());
    }

    @Override
    public void showError() {
        mLoadingView.hide();
        mEmptyView.setEmptyVisibility(View.VISIBLE);
        // Ends the pending refresh or load-more so the list does not stay in its loading state
        // after a failure.
        mPullRecyclerView.finishLoad(true, false, "");
    }

    @Override
    public void setData(FreeModel data, boolean isInit) {
        mLoadingView.hide();
        if (isInit) {
            // Only a first page or refresh clears the rows; load-more pages are appended after the
            // existing ones.
            mAdapter.clear();
        }
        mAdapter.addAll(data.data);
        // More pages are allowed while the server total differs from the row count; with a total
        // of 45, pages of 20, 20 and 5 bring the count to 45 and load-more stops.
        mPullRecyclerView.finishLoad(false, data.total != mAdapter.getItemCount());
    }

    @Override
    public void onTitleLeftTipPressed() {
        // The title bar's left button closes this screen.
        finishFragment();
    }
}
