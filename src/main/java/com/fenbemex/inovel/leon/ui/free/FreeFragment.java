/*
 * Shows a paged, pull-to-refresh list of books in the "free" category. On the first load, on
 * refresh and on load-more it asks the injected presenter for 20 rows from an offset, and the
 * presenter calls setData or showError back on the main thread. setData appends each page to the
 * adapter and tells the pull view whether rows remain by comparing the server's total with the
 * rows held. Tapping a row opens that book's detail page. The presenter is attached in
 * injectorCompontent, and getData needs that attachment to reach this view.
 */
package com.fenbemex.inovel.leon.ui.free;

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
import com.fenbemex.inovel.leon.injectors.compontents.DaggerDataFragmentComponent;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.models.FreeModel;
import com.fenbemex.inovel.leon.ui.book.BookInfoFragment;
import com.fenbemex.inovel.leon.utils.Tool;

import javax.inject.Inject;

public class FreeFragment extends BasePullRecyclerFragment implements FreeContract.View {
    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;

    @Inject
    FreePresenter mPresenter;
    @Inject
    FreeListAdapter mAdapter;

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener<BookInfoModel>() {
            @Override
            public void onItemClick(View view, BookInfoModel data, int position) {
                // Each tap builds a new detail fragment and starts it in the host activity with
                // the tapped row's model.
                new BookInfoFragment().start(getActivity(), data);
            }
        });
    }

    @Override
    public void initData() {
        mLoadingView.show();
        // The first page starts at offset 0, and the loading view shown above stays up until
        // setData or showError hides it.
        mPresenter.getData("free", 0, 20);
    }

    @Override
    protected void injectorCompontent() {
        DaggerDataFragmentComponent.builder()
                .appComponent(getAppComponent())
                .build().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_free_layout;
    }

    @Override
    protected void initView(PullRecyclerView pullRecyclerView) {
        initTitleBar();
        // 15 dp is converted to pixels for the screen's density and used for three of the item
        // offsets, with the fourth set to 0.
        int offset = Tool.dip2px(getContext(), 15.0F);
        pullRecyclerView.addItemDecoration(new ItemOffsetDecoration(offset, offset, offset, 0));
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pullRecyclerView.setAdapter(mAdapter);
    }

    private void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setPageTitle(ResUtil.getString(getContext(), R.string.tip_f_free_title));
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        // setData only appends, so the old rows go before the first page comes back.
        mAdapter.clear();
        mPresenter.getData("free", 0, 20);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The offset is the number of rows already held, so with 40 rows on screen the next
        // request asks for 20 rows from offset 40.
        mPresenter.getData("free", mAdapter.getItemCount(), 20);
    }

    @Override
    public void showError() {
        mLoadingView.hide();
        // A failure leaves any rows already loaded in place and only reveals the empty view.
        mEmptyView.setEmptyVisibility(View.VISIBLE);
    }

    @Override
    public void setData(FreeModel data) {
        mLoadingView.hide();
        mAdapter.addAll(data.data);
        // The second argument stays true while the adapter's count differs from total: with a
        // total of 45 it is true after 20 and 40 rows, and false once 45 are held.
        mPullRecyclerView.finishLoad(false,(data.total != mAdapter.getItemCount()),getString(R.string.tip_f_home_find_more));
    }

}
