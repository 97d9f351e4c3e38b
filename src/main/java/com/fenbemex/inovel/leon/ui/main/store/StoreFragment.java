/*
 * Shows a pull-to-refresh list of books filtered by gender, category and status, with a category
 * picker above it. initData loads the categories and the first page. Refresh asks for offset 0 and
 * load-more asks from the adapter's current item count. A picker choice updates the filter fields
 * and reloads from 0. The presenter answers through setBookList, which clears the adapter only for
 * offset-0 results, or through showError. The presenter keeps the view passed to attachView and
 * calls back through it, so attachView must run before any request.
 */
package com.fenbemex.inovel.leon.ui.main.store;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ap.base.g.ResUtil;
import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PEmptyView;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.adapter.StoreListAdapter;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.models.SearchModel;
import com.fenbemex.inovel.leon.ui.main.book.BookInfoFragment;
import com.fenbemex.inovel.leon.widgets.StoreCategoryView;
import com.fenbemex.inovel.module.store.model.BookStatus;
import com.fenbemex.inovel.module.store.model.CategoriesModel;
import com.fenbemex.inovel.module.store.model.Categories_DataModel;

import javax.inject.Inject;

public class StoreFragment extends BasePullRecyclerFragment implements StoreContract.View {

    /**
     * Holds "male", the gender of the first page, until the category view reports a choice.
     * initData passes "male" itself instead of reading this field.
     */
    private String mGender = "male";

    /**
     * Category filter, sent as the query. An empty value means no category filter, and the
     * picker's "全部" entry is mapped back to this empty value.
     */
    private String mCategory = "" ;

    /**
     * Status filter. It stays "ongoing" until the picker reports a status with a non-empty type.
     */
    private String mStatus = "ongoing";

    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;

    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    @BindView(R.id.fragment_store_category_view)
    StoreCategoryView mStoreCategoryView;

    /**
     * Holds every loaded book. Its item count is also the offset of the next page.
     */
    @Inject
    StoreListAdapter mAdapter;

    @Inject
    StorePresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        // Attaching right after injection gives the presenter a view before initData, refresh or
        // load-more call into it.
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_store_list_layout;
    }

    @Override
    protected void initView(PullRecyclerView pullRecyclerView) {
        initTitleBar();

        pullRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pullRecyclerView.setAdapter(mAdapter);

        enablePullToRefresh(true);
        enableLoadingMore(true);
        autoLoadingMore(true);
    }

    private void initTitleBar() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.common_color_FFFFFF));
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(ResUtil.getString(getContext(), R.string.item_home_store));
        mPTitleBarView.setPageLeftBackDrawable(getContext(), -1);
    }

    @Override
    protected void onRefresh(RecyclerView rv) {
        // Offset 0 makes the presenter pass isRefresh as true, so setBookList drops the old rows.
        mPresenter.getBookList(mCategory, mGender, mStatus, 0);
    }

    @Override
    protected void onLoadMore(RecyclerView rv) {
        // For example, with 40 books shown, the next request starts at 40, and the presenter asks
        // for 20 more.
        mPresenter.getBookList(mCategory, mGender, mStatus, mAdapter.getItemCount());
    }

    @Override
    public void initListener() {
        mPullRecyclerView.getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if(mStoreCategoryView != null){
                    mStoreCategoryView.refreshView(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        mStoreCategoryView.addCategoryCallBack(new StoreCategoryView.CategoryCallBack() {
            @Override
            public void CallBack(String gender, Categories_DataModel categoriesModel, BookStatus bookStatus) {
                // Gender is always replaced. Category and status change only when the picker
                // supplies a non-empty value, so a null keeps the previous filter.
                mGender = gender;
                if(categoriesModel != null && EmptyUtil.isNotEmpty(categoriesModel.name)){
                    mCategory = categoriesModel.name;
                    // "全部" clears the category so the search is not narrowed by category.
                    if("全部".equals(categoriesModel.name)){
                        mCategory = "";
                    }
                }
                if(bookStatus != null && EmptyUtil.isNotEmpty(bookStatus.type)){
                    mStatus = bookStatus.type;
                }
                mLoadingView.show();
                // The gender here is the one just stored in mGender. Offset 0 makes the result
                // replace the list.
                mPresenter.getBookList(mCategory, gender, mStatus, 0);
            }
        });

        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener<BookInfoModel>() {
            @Override
            public void onItemClick(View view, BookInfoModel info, int position) {
                BookInfoFragment bookInfoFragment = new BookInfoFragment();
                bookInfoFragment.start(getActivity(), info);
            }
        });
    }

    @Override
    public void initData() {
        mLoadingView.show();
        // The presenter's getCategorie ignores its gender argument and loads all categories.
        mPresenter.getCategorie("male");
        mPresenter.getBookList(mCategory, "male", mStatus, 0);
    }

    @Override
    public void setCategorie(CategoriesModel categories) {
        // Only the data list of the result goes to the picker.
        mStoreCategoryView.initData(categories.data);
    }

    @Override
    public void setBookList(SearchModel books, boolean isRefresh) {
        mLoadingView.hide();
        // Only offset-0 results clear the adapter; load-more results are appended after the
        // existing rows.
        if (isRefresh) {
            mAdapter.clear();
        }
        // The empty view depends on the server's total, not on the size of this page.
        if (books.total == 0) {
            mEmptyView.show();
        } else {
            mEmptyView.hide();
        }
        mAdapter.addAll(books.data);
        // More pages stay enabled while fewer than total are shown. For example, with a total of
        // 45, pages of 20, 20 and 5 bring the count to 45, and load-more stops.
        mPullRecyclerView.finishLoad(false, mAdapter.getItemCount() < books.total);
    }

    @Override
    public void showError() {
        // On failure the loading view is hidden, the empty view is shown, and the pull view is
        // told to stop loading with no further pages.
        mLoadingView.hide();
        mEmptyView.setEmptyVisibility(View.VISIBLE);
        mPullRecyclerView.finishLoad(true, false, "");
    }

    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }
}
