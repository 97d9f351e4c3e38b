/*
 * Shows a paged, pull-to-refresh list of "male" books with a category header above it for choosing
 * a category and a status. initView reads the starting filter from the fragment arguments and
 * installs the header. initData asks the presenter for the categories and the first page, and the
 * presenter answers through setCategorie, setBookList or showError. The filter fields are shared
 * by refresh, load-more and the header callback, and every filter change reloads from offset 0. A
 * floating filter bar appears once the header has scrolled away, and tapping it returns to the
 * top.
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

import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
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

public class StoreMaleFragment extends BasePullRecyclerFragment implements StoreView {

    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;
    @BindView(R.id.screening_view)
    RelativeLayout mScreeningView;
    @BindView(R.id.screening_tab)
    TextView mScreeningTab;
    @Inject
    StorePresenter mPresenter;
    @Inject
    StoreListAdapter mAdapter;

    StoreCategoryView mStoreCategoryView;

    /**
     * The three filter fields start empty, and an empty category or status sends no filter.
     * mStatusName is only the display label for mStatus.
     */
    private String mCategory = "";
    private String mStatus = "";
    private String mStatusName = "";
    /**
     * Running sum of vertical scroll deltas since the list was last at the top by a tap on the
     * filter bar; upward scrolls subtract from it.
     */
    private int mY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        // Must follow the inject call, since mPresenter is null until injection has run.
        mPresenter.attachView(this);

    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_store_list_layout;
    }

    @Override
    protected void initView(PullRecyclerView pullRecyclerView) {
        if (getArguments() != null) {
            mCategory = getArguments().getString("category");
            mStatus = getArguments().getString("status");
            // Finds the display name for the status type passed in. If several entries match, the
            // last one wins. If none match, mStatusName stays empty.
            for (BookStatus s : BookStatus.returnStatuses(getContext())) {
                if (s.type.equals(mStatus)) {
                    mStatusName = s.name;
                }
            }
        }
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pullRecyclerView.setAdapter(mAdapter);

        mStoreCategoryView = new StoreCategoryView(getContext());
        // The header scrolls away together with the items, and its height is the threshold used in
        // onScrolled.
        pullRecyclerView.setHeaderView(mStoreCategoryView);
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        // Offset 0 makes the presenter report isClear as true, so the list is replaced rather than
        // extended.
        mPresenter.getBookList(mCategory, "male", mStatus, 0);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The adapter's item count is the next offset. After one full page of 20 books, the
        // request starts at 20.
        mPresenter.getBookList(mCategory, "male", mStatus, mAdapter.getItemCount());
    }

    @Override
    public void initListener() {

        mStoreCategoryView.addCategoryCallBack(new StoreCategoryView.CategoryCallBack() {
            @Override
            public void CallBack(String category, Categories_DataModel category_dataModel, BookStatus bookstatus) {
                // Only a category accepted by EmptyUtil.isNotEmpty replaces the current one. Otherwise the previous
                // category stays. The "全部" entry resets the category to empty.
                if (category_dataModel != null && EmptyUtil.isNotEmpty(category_dataModel.name)) {
                    mCategory = category_dataModel.name;
                    if ("全部".equals(category_dataModel.name)) {
                        mCategory = "";
                    }
                }
                if (bookstatus != null) {
                    mStatus = bookstatus.type;
                    mStatusName = bookstatus.name;
                }

                // Builds the bar label. With both filters set, category "A" and status name "B"
                // give "A·B". With neither set, a fixed placeholder is shown. Otherwise only the
                // one that is set is shown.
                if (TextUtils.isNoEmpty(mCategory) && TextUtils.isNoEmpty(mStatus)) {
                    mScreeningTab.setText(mCategory + "·" + mStatusName);
                } else if (TextUtils.isEmpty(mCategory) && TextUtils.isEmpty(mStatus)) {
                    mScreeningTab.setText("无筛选内容");
                } else if (TextUtils.isNoEmpty(mCategory)) {
                    mScreeningTab.setText(mCategory);
                } else {
                    mScreeningTab.setText(mStatusName);
                }

                // The loading view stays up until setBookList or showError hides it.
                mLoadingView.show();
                mPresenter.getBookList(mCategory, "male", mStatus, 0);
            }
        });

        mAdapter.setOnItemClickListener((v, item, position) -> {
            BookInfoActivity.start(getActivity(), (BookInfoModel) item, 8);
        });

        mPullRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Show the floating filter bar once the category header has scrolled out of view
                mY += dy;
                // For example, with a header 300 px tall, the bar appears once the downward deltas
                // add up to 300 and hides again when scrolling back up brings the sum below 300.
                if (mY >= mStoreCategoryView.getHeight()) {
                    mScreeningView.setVisibility(View.VISIBLE);
                } else {
                    mScreeningView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initData() {
        mLoadingView.show();
        // Categories and books load as two independent requests, and either can finish first.
        mPresenter.getCategorie("male");
        mPresenter.getBookList(mCategory, "male", mStatus, 0);
    }

    @Override
    public void setCategorie(CategoriesModel mCategorie) {
        // The presenter has already removed the categories of other genders from this list.
        mStoreCategoryView.initData(mCategorie.data);
    }

    @Override
    public void setBookList(SearchModel mBookList, boolean isClear) {
        hideLodingView();
        if (isClear) {
            mAdapter.clear();
        }
        // A total of 0 shows the empty view inside the header in place of items.
        if (mBookList.total == 0) {
            mStoreCategoryView.getpEmptyView().show();
            mPullRecyclerView.finishLoad(true, false, "");
        } else {
            mStoreCategoryView.getpEmptyView().hide();
            mAdapter.addAll(mBookList.data);
            // The second argument is true while fewer items are shown than the total. With a total
            // of 45, it is true after 40 items and false after 45.
            mPullRecyclerView.finishLoad(false, mAdapter.getItemCount() < mBookList.total);
        }
    }

    @Override
    public void showError() {
        mLoadingView.hide();
        // A failed load-more leaves the items already shown. The empty view appears only when the
        // list has nothing in it.
        if (mAdapter.getItemCount() == 0) {
            mStoreCategoryView.getpEmptyView().show();
            mPullRecyclerView.finishLoad(true, false, "");
        }
    }


    @OnClick(R.id.screening_tab)
    public void onClick(View view) {
        // Jumping to the top puts the header back in view, so the bar is hidden and the scroll sum
        // restarts at 0 to match.
        mPullRecyclerView.getRecyclerView().scrollToPosition(0);
        mScreeningView.setVisibility(View.GONE);
        mY = 0;
    }

    @Override
    public void onDetach() {
        // Detaches the presenter before the base class detaches. The presenter's callbacks check
        // mView before calling into the view.
        mPresenter.detachView();
        super.onDetach();
    }
}
