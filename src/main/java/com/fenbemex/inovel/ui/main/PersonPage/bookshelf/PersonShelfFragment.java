/*
 * Shows one member's bookshelf as a three-column grid and loads more books on demand. After
 * injection the fragment attaches itself to the presenter. initData, onRefresh and onLoadMore each
 * request a batch, and the presenter answers through setData or showError, which fill or clear the
 * adapter and end the pull view's loading state. Tapping a book opens the reader at a position
 * chosen from the saved reading record.
 */
package com.fenbemex.inovel.ui.main.PersonPage.bookshelf;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.BookShelfListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.FavoriteModel;
import com.fenbemex.inovel.data.models.Favorite_DataModel;
import com.fenbemex.inovel.helper.BookHelper;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.utils.UmengEventUtil;
import com.fenbemex.inovel.widgets.recycleview.SpacesItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * The member id arrives through the constructor, which also keeps it in the fragment arguments for
 * a restored fragment. It is sent with every shelf request.
 */
@SuppressLint("ValidFragment")
public class PersonShelfFragment extends BasePullRecyclerFragment implements ShelfView<List<BookInfoModel>> {

    private String member_id;

    //分割线
    SpacesItemDecoration mItemDecoration;

    @Inject
    ShelfPresenter mPresenter;

    @Inject
    BookShelfListAdapter mAdapter;
    private boolean isRefresh;

    /**
     * Leaves member_id unset, so an instance made here needs arguments holding member_id before
     * injectorCompontent runs. That method calls getString on getArguments() and throws if no
     * bundle was set.
     */
    public PersonShelfFragment() {
    }

    @SuppressLint("ValidFragment")
    public PersonShelfFragment(String member_id) {
        this.member_id = member_id;
        Bundle args = new Bundle();
        args.putString("member_id", member_id);
        setArguments(args);
    }

    @Override
    protected void injectorCompontent() {
        // A fragment the system restores gets the member id back from its arguments.
        member_id = getArguments().getString("member_id");
        // Injection must come first, because mPresenter stays null until it runs.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_person_shelf;
    }

    @Override
    protected void initView(PullRecyclerView mPullRecyclerView) {
        mPullRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mItemDecoration = new SpacesItemDecoration(3, 30, true);
        mPullRecyclerView.addItemDecoration(mItemDecoration);
        mAdapter.setFromPersonalPage(true);
        mPullRecyclerView.setAdapter(mAdapter);
        mPullRecyclerView.setPullRefreshEnable(false);
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        // Offset 0 makes the presenter pass refresh as true, so setData clears the adapter before
        // adding the batch.
        mPresenter.getBookShelfList(member_id, 0);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        isRefresh = false;
        // The offset starts after the books already shown: 100 cards in the adapter give offset
        // 100. An empty adapter gives 0, and the reply then counts as a refresh.
        mPresenter.getBookShelfList(member_id, mAdapter.getItemCount());
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((view, item, position) -> {
            Favorite_DataModel model = (Favorite_DataModel) item;
            BookInfoModel bookInfoModel = model.toBookInfoModel();
            // A saved record at chapter 0 and page position 0 opens the reader at chapter 0. Any
            // other record opens it at the item's last_read_idx instead.
            if (BookHelper.getBookRecord(bookInfoModel.id).getChapter() == 0 && BookHelper.getBookRecord(bookInfoModel.id).getPagePos() == 0) {
                ReadActivity.toActivity(getActivity(), bookInfoModel, 0, 0, 11);
            } else
                ReadActivity.toActivity(getActivity(), bookInfoModel, model.last_read_idx, 0, 11);
            UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventCommunityParams.EVENT_ID_community_event_person_book_shelf);

        });
    }

    @Override
    public void initData() {
        // The loading view shown here is hidden again in setData or showError, whichever the
        // request ends in.
        showLodingView();
        mPresenter.getBookShelfList(member_id, 0);
    }

    @Override
    public void showError() {

        hideLodingView();
        // isRefresh holds the flag from the most recent setData call, is cleared when a load-more
        // starts, and is false before any data arrives.
        if (isRefresh)
            showEmptyView();
        if (mPullRecyclerView != null)
            mPullRecyclerView.finishLoad(false, false, "");
    }

    @Override
    public void setData(FavoriteModel<List<Favorite_DataModel>> model, boolean refresh) {
        isRefresh = refresh;
        hideLodingView();

        if (refresh) {
            // A refresh replaces the list, so old entries go before the empty check. An empty
            // first page therefore leaves an empty grid under the empty view.
            mAdapter.clear();

            if (model.data == null || model.data.size() == 0) {
                showEmptyView();
                if (mPullRecyclerView != null)
                    mPullRecyclerView.finishLoad(false, false, "");
                return;
            }
        }

        // Only a load-more reply can reach this check with null data; it ends loading and keeps
        // the books already shown.
        if (model.data == null) {
            if (mPullRecyclerView != null)
                mPullRecyclerView.finishLoad(false, false, "");
            return;
        }

        mAdapter.addAll(model.data);
        // The second finishLoad argument is true only when the batch held 20 or more entries, so a
        // batch of 5 passes false.
        if (mPullRecyclerView != null)
            mPullRecyclerView.finishLoad(false, model.data.size() >= 20, "");
    }

}
