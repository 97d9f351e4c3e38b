/*
 * Lists tickets with status "0" in a pull-to-refresh list, using the same layout id as the
 * available-tickets fragment but with no header and no totals request. initData and onRefresh ask
 * for the page at offset 0, and onLoadMore asks for the page starting at the adapter's item count.
 * The presenter answers through setData or showError.
 */
package com.fenbemex.inovel.ui.main.mine.bookTicket;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.BookTicketListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.data.models.BookTicketItemModel;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;

import java.util.List;

import javax.inject.Inject;

/**
 * 失效书券
 */
public class BookTicketDisableFragment extends BasePullRecyclerFragment implements BookTicketView<List<BookTicketItemModel>> {
    @Inject
    BookTicketListAdapter mAdapter;
    @Inject
    BookTicketPresenter mPresenter;
    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;
    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        // Attaches after injection, since mPresenter is null until inject runs and every request
        // goes through it.
        mPresenter.attachView(this);
    }

    @Override
    public void initListener() {

    }
    @Override
    public int getCreateViewLayoutId() {
        // Reuses the available-tickets layout, which must therefore hold the base_loading and
        // base_empty views bound here.
        return R.layout.fragment_book_ticket_available_layout;
    }
    @Override
    protected void initView(PullRecyclerView pullRecyclerView) {
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pullRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mPresenter.getBookTicketList("0", 0);
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        mPresenter.getBookTicketList("0", 0);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // A next-page request starts at the current item count; for example, 40 items loaded gives
        // offset 40.
        mPresenter.getBookTicketList("0", mAdapter.getItemCount());
    }

    @Override
    public void setData(List<BookTicketItemModel> data, boolean isRefresh) {
        mLoadingView.hide();
        if (isRefresh) mAdapter.clear();
        mAdapter.addAll(data);
        // Counted after adding, so an empty refresh or an empty first page shows the empty view.
        if (mAdapter.getItemCount() == 0) {
            mEmptyView.show();
            mPullRecyclerView.finishLoad(true, false,"");
            return;
        }
        mEmptyView.hide();
        // Uses the page size of 20 that the presenter requests: a page of exactly 20 passes true,
        // and any shorter page passes false.
        mPullRecyclerView.finishLoad(false, data.size() < 20 ? false : true);
    }

    @Override
    public void setHeaderView(String common_total, String special_total) {

    }

    @Override
    public void showError() {
        mLoadingView.hide();
        mEmptyView.show();
        mPullRecyclerView.finishLoad(true, false, "");
    }
}
