/*
 * Lists tickets with status "1" in a pull-to-refresh list, topped by a header with two totals.
 * initData and onRefresh both ask the presenter for the page at offset 0 and for the totals, while
 * onLoadMore asks for the page that starts after the items already shown. The presenter answers
 * through setData, setHeaderView or showError. The header is removed when the list is empty or a
 * request fails, and it is put back when items arrive.
 */
package com.fenbemex.inovel.ui.main.mine.bookTicket;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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

public class BookTicketAvailableFragment extends BasePullRecyclerFragment implements BookTicketView<List<BookTicketItemModel>> {

    @Inject
    BookTicketListAdapter mAdapter;
    @Inject
    BookTicketPresenter mPresenter;
    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;
    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;
    private TextView mAvailableTotal;
    private TextView mAvailableTotal_;
    View headView;


    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        // Attaches only after inject has run, because mPresenter is null until then and the
        // presenter needs a view before any request.
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_book_ticket_available_layout;
    }

    @Override
    protected void initView(PullRecyclerView pullRecyclerView) {
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Inflated with no parent and kept in headView so setData can attach it again after an
        // empty result or an error has removed it.
        headView = LayoutInflater.from(getContext()).inflate(
                R.layout.view_book_ticket_list_head_view, null);
        mAvailableTotal = (TextView) headView.findViewById(R.id.tvAvailableTotal);
        mAvailableTotal_ = (TextView) headView.findViewById(R.id.tvAvailableTotal_);
        pullRecyclerView.setAdapter(mAdapter);
        pullRecyclerView.setHeaderView(headView);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        mPresenter.getBookTicketList("1", 0);
        mPresenter.getBookTicketTotal();
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        mPresenter.getBookTicketList("1", 0);
        mPresenter.getBookTicketTotal();
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The offset is the adapter's current item count: with 20 items loaded, the next request
        // asks for rows from offset 20.
        mPresenter.getBookTicketList("1", mAdapter.getItemCount());
    }

    @Override
    public void setData(List<BookTicketItemModel> data, boolean isRefresh) {
        mLoadingView.hide();
        if (isRefresh) mAdapter.clear();
        mAdapter.addAll(data);
        // Counts after adding, so a refresh that returns nothing, or a first load that returns
        // nothing, leaves zero items and shows the empty view.
        if (mAdapter.getItemCount() == 0) {
            mEmptyView.show();
            mPullRecyclerView.removeHeaderView();
            mPullRecyclerView.finishLoad(true, false, "");
            return;
        }
        mEmptyView.hide();
        mPullRecyclerView.setHeaderView(headView);
        // Matches the page size of 20 that the presenter requests: a full page of 20 passes true
        // to allow another load, and a short page of 7 passes false.
        mPullRecyclerView.finishLoad(false, data.size() < 20 ? false : true);

    }

    @Override
    public void setHeaderView(String common_total, String special_total) {
        // A null or empty total is shown as "0".
        if (TextUtils.isEmpty(common_total))
            mAvailableTotal.setText("0");
        else
            mAvailableTotal.setText(common_total);
        if (TextUtils.isEmpty(special_total))
            mAvailableTotal_.setText("0");
        else
            mAvailableTotal_.setText(special_total);
    }

    @Override
    public void showError() {
        // On any failed request, including the totals request, the header is removed and the empty
        // view is shown in place of the list.
        mPullRecyclerView.removeHeaderView();
        mLoadingView.hide();
        mEmptyView.show();
        mPullRecyclerView.finishLoad(true, false, "");
    }
}
