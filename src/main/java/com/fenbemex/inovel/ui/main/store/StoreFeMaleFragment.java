/*
 * Shows the female book list in a pull-to-refresh list, with a category and status picker as its
 * header. Requests go to StorePresenter with the fixed gender "female", the current filters and an
 * offset. Results come back through setCategorie, setBookList and showError. Picking a filter in
 * the header updates the label on the floating screening tab and reloads from offset 0. Scroll
 * tracking shows that floating tab once the header has scrolled out of view.
 */
package com.fenbemex.inovel.ui.main.store;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.StoreListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.BookStatus;
import com.fenbemex.inovel.data.models.CategoriesModel;
import com.fenbemex.inovel.data.models.Categories_DataModel;
import com.fenbemex.inovel.data.models.SearchModel;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.view.PLoadingView;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.widgets.StoreCategoryView;

import javax.inject.Inject;

public class StoreFeMaleFragment extends BasePullRecyclerFragment implements StoreView {
    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;
    @Inject
    StoreListAdapter mAdapter;
    @Inject
    StorePresenter mPresenter;
    StoreCategoryView mStoreCategoryView;
    @BindView(R.id.screening_tab)
    TextView mScreeningTab;
    @BindView(R.id.screening_view)
    RelativeLayout mScreeningView;
    /**
     * initView overwrites category and status with the argument values, which are null when the
     * activity was started without those extras.
     */
    private String category = "";
    private String status = "";
    /**
     * Display name of the current status, looked up by type. It stays empty when no BookStatus
     * matches.
     */
    private String statusName = "";
    /**
     * Sum of vertical scroll since the last reset, in pixels.
     */
    private int mY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        // Attached right after injection and detached in onDetach.
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_store_list_layout;
    }

    @Override
    protected void initView(PullRecyclerView prv) {
        if (getArguments() != null) {
            category = getArguments().getString(BookStoreActivity.CATEGORY);
            status = getArguments().getString(BookStoreActivity.STATUS);
            // A null status never equals any type, so statusName keeps its empty value in that
            // case.
            for (BookStatus s : BookStatus.returnStatuses(getContext()))
                if (s.type.equals(status))
                    statusName = s.name;
        }
        prv.setLayoutManager(new LinearLayoutManager(getContext()));
        prv.setAdapter(mAdapter);
        mStoreCategoryView = new StoreCategoryView(getContext());
        // The header scrolls with the list, and its height is the threshold in onScrolled.
        prv.setHeaderView(mStoreCategoryView);
    }

    @Override
    protected void onRefresh(RecyclerView view) {
        mPresenter.getBookList(category, "female", status,0);
    }

    @Override
    protected void onLoadMore(RecyclerView view) {
        // The offset is the number of items already loaded. For example, after 20 items the next
        // request starts at 20.
        mPresenter.getBookList(category, "female", status,mAdapter.getItemCount());
    }

    @Override
    public void initListener() {
        mStoreCategoryView.addCategoryCallBack(new StoreCategoryView.CategoryCallBack() {
            @Override
            public void CallBack(String s, Categories_DataModel categories_dataModel, BookStatus bookStatus) {
                // The category is kept unless the callback brings a non-empty name. The fixed
                // "all" literal resets it to empty, which sends no category filter.
                if (null != categories_dataModel && EmptyUtil.isNotEmpty(categories_dataModel.name)) {
                    category = categories_dataModel.name;
                 if ("全部".equals(categories_dataModel.name))
                    category ="";
                }
                if (null != bookStatus) {
                status= bookStatus.type;
                statusName = bookStatus.name;
                }

                // Both filters set gives "category·statusName", neither gives the fixed no-filter
                // label, and otherwise the one that is set is shown. Note that the third branch
                // tests category but not status.
                if (TextUtils.isNoEmpty(category) && TextUtils.isNoEmpty(status))
                    mScreeningTab.setText(category + "·" + statusName);
                else if (TextUtils.isEmpty(category) && TextUtils.isEmpty(status))
                    mScreeningTab.setText("无筛选内容");
                else if (TextUtils.isNoEmpty(category))
                    mScreeningTab.setText(category);
                else
                    mScreeningTab.setText(statusName);
                mLoadingView.show();
                // Reloads from offset 0 with the new filters.
                mPresenter.getBookList(category, "female", status,0);
            }
        });
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object object, int position) {
                BookInfoActivity.start(getActivity(), (BookInfoModel) object, 9);
            }
        });
        mPullRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example with a 300 px header: scrolling 120 then 200 gives mY = 320, which shows
                // the bar. Scrolling back 50 gives 270, which hides it.
                mY += dy;
                if (mY >= mStoreCategoryView.getHeight())
                    mScreeningView.setVisibility(View.VISIBLE);
                else
                    mScreeningView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        mLoadingView.show();
        // Categories are requested only here; the list is then loaded with the initial filters
        // from offset 0.
        mPresenter.getCategorie("female");
        mPresenter.getBookList(category, "female", status,0);
    }

    @Override
    public void setCategorie(CategoriesModel model) {
        mStoreCategoryView.initData(model.data);
    }

    @Override
    public void setBookList(SearchModel model, boolean isRefresh) {
        hideLodingView();
        // Clearing before addAll keeps a refresh from appending to the old rows.
        if (isRefresh)
            mAdapter.clear();
        // With no results, the header's empty view is shown and the list finishes loading with the
        // same call showError uses.
        if (model.total == 0) {
            mStoreCategoryView.getpEmptyView().show();
            mPullRecyclerView.finishLoad(true, false, "");
        } else {
            mStoreCategoryView.getpEmptyView().hide();
            mAdapter.addAll(model.data);
            // More pages are offered while the loaded count is below total. For example, 40 of 45
            // gives true, and 45 of 45 gives false.
            mPullRecyclerView.finishLoad(false, mAdapter.getItemCount()>=model.total?false:true);
        }
    }

    @Override
    public void showError() {
        mLoadingView.hide();
        // On error, rows already loaded stay visible; the empty view appears only when the list
        // has no items.
        if (mAdapter.getItemCount() == 0) {
            mStoreCategoryView.getpEmptyView().show();
            mPullRecyclerView.finishLoad(true, false, "");
        }
    }

    @OnClick(R.id.screening_tab)
    public void onClick(View v) {
        mPullRecyclerView.getRecyclerView().scrollToPosition(0);
        mScreeningView.setVisibility(View.GONE);
        // Reset to match the jump back to the top, so the bar reappears only after the header is
        // scrolled past again.
        mY = 0;
    }

    @Override
    public void onDetach() {
        // The presenter is detached before the base class detaches the fragment.
        mPresenter.detachView();
        super.onDetach();
    }
}
