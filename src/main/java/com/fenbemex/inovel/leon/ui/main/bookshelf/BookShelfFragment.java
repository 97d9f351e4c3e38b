/*
 * Shows a user's saved books in a three-column pull-to-refresh grid and lets them pick books for
 * deletion. The injected presenter must be attached in injectorCompontent before initData asks for
 * the first page. Results come back through setData for paged loads or refreshBookShelf for a
 * whole list. A long press enters edit mode. In edit mode, item taps toggle a book's selection
 * through the presenter instead of opening its details, and the delete and done buttons act on
 * that selection.
 */
package com.fenbemex.inovel.leon.ui.main.bookshelf;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PEmptyView;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.common.view.PToastView;
import com.fenbemex.inovel.leon.adapter.BookShelfListAdapter;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.leon.models.FavoriteModel;
import com.fenbemex.inovel.leon.models.Favorite_DataModel;
import com.fenbemex.inovel.leon.models.LoginModelHelper;
import com.fenbemex.inovel.leon.ui.main.book.BookInfoFragment;
import com.fenbemex.inovel.leon.ui.main.search.SearchFragment;

import java.util.List;

import javax.inject.Inject;

public class BookShelfFragment extends BasePullRecyclerFragment implements BookShelfContract.View {

    @Inject
    BookShelfPresenter mPresenter;

    @Inject
    BookShelfListAdapter mAdapter;

    @BindView(R.id.edit_view)
    View mEditView;

    @BindView(R.id.icon_search)
    ImageView mIconSearch;

    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;

    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;

    /**
     * Read by the item click handler: true routes taps to selection, false to opening the book.
     */
    boolean mIsEditMode = false;

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener<Favorite_DataModel>() {
            @Override
            public void onItemClick(View view, Favorite_DataModel item, int position) {
                if (mIsEditMode) {
                    boolean currentStatus = item.isSelect;
                    // Flips the selection on the adapter's entry at this position. edit then reads
                    // item.isSelect to add the book to the presenter's delete list or drop it, and
                    // notifyItemChanged redraws that one cell.
                    mAdapter.get(position).isSelect = !currentStatus;
                    mPresenter.edit(item);
                    mAdapter.notifyItemChanged(position);
                } else {
                    new BookInfoFragment().start(getContext(), item, "bookshel");
                }
            }
        });

        mAdapter.setOnLongItemClickListener(new RecyclerAdapter.OnLongItemClickListener<Favorite_DataModel>() {
            @Override
            public void onLongItemClick(View view, Favorite_DataModel item, int position) {
                // A long press only enters edit mode; a long press while already editing does
                // nothing.
                if (!mIsEditMode) {
                    switchEditMode(true);
                }
            }
        });
    }

    @Override
    public void initData() {
        // When login() is false no request is made and only the empty view shows.
        if (LoginModelHelper.login()) {
            mLoadingView.show();
            mPresenter.getBookShelfList(0);
        } else {
            mEmptyView.show();
        }
    }

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        // attachView must follow inject, because mPresenter is null until inject fills it and
        // attachView subscribes to the bus using this view's lifecycle.
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_book_shelf_layout;
    }

    @Override
    protected void initView(PullRecyclerView view) {
        // The grid's column count is fixed here at three.
        view.setLayoutManager(new GridLayoutManager(getContext(), 3));
        view.setAdapter(mAdapter);
    }

    @Override
    protected void onRefresh(RecyclerView view) {
        mPresenter.getBookShelfList(0);
    }

    @Override
    protected void onLoadMore(RecyclerView view) {
        // The current item count is the offset, so with 20 books shown the next request starts at
        // 20.
        mPresenter.getBookShelfList(mAdapter.getItemCount());
    }

    @Override
    public void setData(FavoriteModel<List<Favorite_DataModel>> models, boolean isRefresh) {
        mLoadingView.hide();
        if (isRefresh) {
            mAdapter.clear();
        }
        // The empty state needs both an empty page and nothing already shown. After a refresh
        // clears the list, an empty first page hides the grid and leaves edit mode.
        if (models.data.size() == 0 && mAdapter.getItemCount() == 0) {
            mEmptyView.show();
            mPullRecyclerView.setVisibility(View.GONE);
            switchEditMode(false);
        } else {
            mEmptyView.hide();
            mPullRecyclerView.setVisibility(View.VISIBLE);
        }
        mAdapter.addAll(models.data);
        // The presenter requests 20 per page, so a full page of 20 passes true here and a short
        // page, say 12, passes false.
        mPullRecyclerView.finishLoad(false, models.data.size() >= 20, "");
    }

    @Override
    public void refreshBookShelf(List<Favorite_DataModel> models) {
        mLoadingView.hide();
        // Unlike setData, this always replaces the whole list and leaves the grid's visibility
        // unchanged.
        if (models.size() == 0) {
            mEmptyView.show();
            switchEditMode(false);
        } else {
            mEmptyView.hide();
        }
        mAdapter.clear();
        mAdapter.addAll(models);
    }

    @Override
    public void deleteFail() {
        mLoadingView.hide();
        PToastView.showShortToast(getContext(), "删除失败");
    }

    @Override
    public void showError() {
        // Ends any pull or load-more in progress and hides both overlays, so a failed load keeps
        // the grid as it was.
        mPullRecyclerView.finishLoad(false, false, "");
        mLoadingView.hide();
        mEmptyView.hide();
    }

    /**
     * Keeps the flag, the edit bar, the search icon and the adapter's cells in step; the edit bar
     * and search icon are never visible together.
     */
    protected void switchEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
        mEditView.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        mIconSearch.setVisibility(!isEditMode ? View.VISIBLE : View.GONE);
        mAdapter.notifyEditModelChanged(isEditMode);
    }

    @OnClick({R.id.icon_search, R.id.delete, R.id.done})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.icon_search:
                new SearchFragment().startFragmentAnima(getActivity());
                break;
            case R.id.delete:
                // The loading view shown here is hidden again by setData after the reload or by
                // deleteFail.
                mLoadingView.show();
                mPresenter.delete();
                break;
            case R.id.done:
                switchEditMode(false);
                break;
        }
    }
}
