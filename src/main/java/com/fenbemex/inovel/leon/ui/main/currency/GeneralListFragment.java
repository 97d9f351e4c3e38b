/*
 * Shows a pull-to-refresh list of books whose source is picked by an integer page type passed in
 * the fragment arguments. The static start method stores that type and opens the fragment. After
 * injection attaches the presenter, initData shows the loading view and hands the type to the
 * presenter, which sets the title and later calls setList or showError. Refresh and load more go
 * back through the presenter, and load more uses the current row count as the start index. Tapping
 * a row opens that book's detail page.
 */
package com.fenbemex.inovel.leon.ui.main.currency;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ap.base.element.PageParamBase;
import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PEmptyView;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.adapter.GeneralListAdapter;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.models.BookListModel;
import com.fenbemex.inovel.leon.ui.main.book.BookInfoFragment;

import javax.inject.Inject;

public class GeneralListFragment extends BasePullRecyclerFragment implements GeneralListView{

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBar;

    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;

    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;

    @Inject
    GeneralListAdapter mAdapter;

    protected void initTitleBar() {
        mTitleBar.setTitleBar(this);
        mTitleBar.setPageLeftBackDrawable(getContext(), -1);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener<BookInfoModel>() {
            @Override
            public void onItemClick(View view, BookInfoModel item, int position) {
                // The tapped row's model is handed straight to the detail page, so no extra lookup
                // happens here.
                new BookInfoFragment().
                        start(getContext(), item);
            }
        });
    }

    @Override
    public void initData() {
        mLoadingView.show();
        // Bundle.getInt returns 0 when the key is absent, and the presenter has no case for 0: no
        // title is set, no request starts, and the loading view stays up.
        mPresenter.init(getArguments().getInt(Params.PAGER_TYPE));
    }

    @Override
    public void setTitle(String title) {
        mTitleBar.setPageTitle(title);
    }

    @Inject
    GeneralListPresenter mPresenter;
    @Override
    protected void injectorCompontent() {
        // Injection must run first, because mPresenter is null until this call fills it.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_general_list_layout;
    }

    @Override
    protected void initView(PullRecyclerView recyclerView) {
        initTitleBar();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setList(BookListModel bookListModel, boolean isRefresh) {

        mLoadingView.hide();
        // When data is null or empty, a refresh clears the list; the empty view shows only when no
        // rows are left.
        if (bookListModel.data == null ||
                bookListModel.data.size() == 0) {
            if (isRefresh) {
                mAdapter.clear();
            }
            if (mAdapter.getItemCount() == 0) {
                mEmptyView.show();
            }
            // Ends the load the same way showError does, so an empty page and a failure look alike
            // to the pull view.
            mPullRecyclerView.finishLoad(true, false, "");
        } else {
            mEmptyView.hide();
            if(isRefresh) {
                mAdapter.clear();
            }
            mAdapter.addAll(bookListModel.data);
            // The second argument is true only for a full page, matching the presenter's request
            // size of 20: a reply of 20 rows passes true, a reply of 13 passes false.
            mPullRecyclerView.finishLoad(false, bookListModel.data.size() >= 20);
        }
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        mPresenter.onRefresh();
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The row count doubles as the start index: after two full pages of 20 rows, the next
        // request starts at 40.
        mPresenter.onLoadMore(mAdapter.getItemCount());
    }

    @Override
    public void showError() {
        mLoadingView.hide();
        // The empty view is shown even when rows from earlier pages are still in the adapter.
        mEmptyView.show();
        mPullRecyclerView.finishLoad(true, false, "");
    }

    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }

    public static void start(Context context, int pagerType) {
        GeneralListFragment fragment = new GeneralListFragment();
        Bundle args = new Bundle();
        args.putInt(Params.PAGER_TYPE, pagerType);
        fragment.setArguments(args);
        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        fragment.startFragmentAnima((FragmentActivity) context);
    }

    public static class Params extends PageParamBase {
        public static final String PAGER_TYPE = "pager_type";

    }
}
