/*
 * Drives the bookshelf tab: a three-column grid of saved books with a recommendation header, a
 * pop-up menu, a check-in button and a title bar that appears on scroll. The presenter loads data
 * and calls back through the BookShelfView methods. Those methods rebuild the adapter list in a
 * fixed order: local books first, then server books, then an add tile last. On startup initData
 * shows the cached shelf and recommendations before the presenter fetches fresh data. Paging
 * passes the count of server books already shown as the offset, and the pop view always gets the
 * current adapter list.
 */
package com.fenbemex.inovel.ui.main.bookshelf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.BookShelfListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.base.ViewColor;
import com.fenbemex.inovel.data.db.models.LockBookRealm;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.BookListModel;
import com.fenbemex.inovel.data.models.FavoriteDataModel;
import com.fenbemex.inovel.data.models.FavoriteModel;
import com.fenbemex.inovel.data.models.Favorite_DataModel;
import com.fenbemex.inovel.helper.BookHelper;
import com.fenbemex.inovel.helper.BookShelfKepper;
import com.fenbemex.inovel.helper.LockBookHelper;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.AppBuildConfig;
import com.fenbemex.inovel.ui.H5Activity;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.bookshelf.edit.BookShelfEditActivity;
import com.fenbemex.inovel.ui.main.bookshelf.pop.BookshelfPopView;
import com.fenbemex.inovel.ui.main.store.BookStoreActivity;
import com.fenbemex.inovel.utils.ArticleCountCacheUtils;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.DialogUtil;
import com.fenbemex.inovel.utils.NetworkUtil;
import com.fenbemex.inovel.utils.UiUtils;
import com.fenbemex.inovel.utils.UmengEventUtil;
import com.fenbemex.inovel.widgets.recycleview.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookShelfFragment extends BasePullRecyclerFragment implements BookShelfView{
    //region fields
    @Inject
    BookShelfPresenter mPresenter;
    @BindView(R.id.book_shelf_title_bar)
    RelativeLayout mBookShelfTitleBar;
    @Inject
    BookShelfListAdapter mAdapter;
    @Inject
    BookShelfHeader mHeader;
    @BindView(R.id.checkin_button)
    ImageView mCheckInButton;
    @BindView(R.id.pull_swipe_refresh_view)
    SwipeRefreshLayout mSwipeRefreshLayout;
    GridSpacingItemDecoration mHeaderItemDecoration;
    BookshelfPopView mBookshelfPopView;
    //endregion

    @Override
    protected void injectorCompontent(){
        // Injection must run before attachView, or mPresenter would still be null here.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId(){
        return R.layout.fragment_book_shelf_layout;
    }

    @Override
    protected void initView(PullRecyclerView view){
        // The title bar starts hidden and gets its height (49dp in pixels) with a top margin equal
        // to the status bar height, so it sits just under the transparent status bar.
        mBookShelfTitleBar.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT , UiUtils.Dp2Px(getActivity(), (float) 49.0));
        params.topMargin = ViewColor.getStatusBarHeight(getActivity());
        mBookShelfTitleBar.setLayoutParams(params);
        transparentStatusBar();
        view.setLayoutManager(new GridLayoutManager(getContext() , 3));
        view.setAdapter(mAdapter);
        // The header is built here with the presenter and shares the single pop view, so the
        // header and the more icon open the same drop-down.
        mHeader = new BookShelfHeader(getContext(),mPresenter);
        if (mBookshelfPopView == null){
            mBookshelfPopView =  new BookshelfPopView(getContext());
        }
        mHeader.setBookshelfPopView(mBookshelfPopView);
        view.setHeaderView(mHeader);
        mHeaderItemDecoration = new GridSpacingItemDecoration(getContext() , 15 , 12 , true);
        view.addItemDecoration(mHeaderItemDecoration);
        // The list's own pull refresh is off; refresh comes only from the SwipeRefreshLayout,
        // which reloads from offset 0.
        view.setPullRefreshEnable(false);
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state closes the drop-down menu.
                setMoreHide();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down by more than 5 pixels shows the title bar and switches to a white
                // status bar. Once the list is back at the top and can't scroll up, both are
                // reverted.
                if (dy > 5 && mBookShelfTitleBar.getVisibility() == View.GONE){
                    mBookShelfTitleBar.setVisibility(View.VISIBLE);
                    if (mTransparentStatusBar) {
                        whiteStatusBar();
                    }
                }else if (!recyclerView.canScrollVertically(-1) && mBookShelfTitleBar.getVisibility() == View.VISIBLE){
                    mBookShelfTitleBar.setVisibility(View.GONE);
                    if (!mTransparentStatusBar) {
                        transparentStatusBar();
                    }
                }
            }
        });
        mSwipeRefreshLayout.setProgressViewOffset(true, 50, 200);
        mSwipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.accent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getBookShelfList(0);
            }
        });
        mSwipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void initData(){
        // Cached data is shown first as a full refresh, so a logged-in user sees the last saved
        // shelf before the network answers.
        showLodingView();
        if (mPresenter.isLogin()){
           setLoginData(BookShelfKepper.getBookShelfModel(mPresenter.getUserHelper().userId()),true);
        }
        if (mHeader != null && BookShelfKepper.getBookListModel().data != null){
            mHeader.onBindView(BookShelfKepper.getBookListModel().data);
        }
        // The presenter's init runs last, after the cached data is on screen.
        mPresenter.init();
    }

    @Override
    public void initListener(){
        mAdapter.setOnLongItemClickListener(new RecyclerAdapter.OnLongItemClickListener() {
            @Override
            public void onLongItemClick(View view, Object model, int position) {
                Favorite_DataModel mFavorite = (Favorite_DataModel) model;
                // A long press on a real book opens the edit screen with the whole adapter list,
                // local books and the add tile included. A long press on the add tile does
                // nothing.
                if (!mFavorite.isAddButton) {
                    FavoriteDataModel favoriteDataModel = new FavoriteDataModel();
                    favoriteDataModel.list = mAdapter.getData();
                    BookShelfEditActivity.start(getContext(), favoriteDataModel);
                }
            }
        });
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object model, int position) {
                Favorite_DataModel mFavorite = (Favorite_DataModel) model;
                // Taps that come too quickly after the previous one are dropped before any
                // navigation.
                if (CommonUtil.isFastDoubleClick()) {
                    return;
                }
                if (mFavorite.isAddButton) {
                    BookStoreActivity.start(getContext());
                    UmengEventUtil.getInstance().event(getContext(),
                            UmengEventUtil.PageEventBookShelfParams.EVENT_ID_main_tab_bookShelf_event_add_book);
                } else {
                    BookInfoModel bookInfoModel = mFavorite.toBookInfoModel();
                    // Local books always open at position 0 and are flagged isLocal, so no network
                    // check is done.
                    if (mFavorite.isLocalBook) {
                        bookInfoModel.isLocal = true;
                        ReadActivity.toActivity(getActivity(), bookInfoModel, 0, 0 , 7);
                    } else {
                        // A record whose chapter and page are both -1 means no reading position is
                        // stored. Then the book needs a network connection and opens at the
                        // server's last_read_idx; otherwise it opens at 0 and the reader works
                        // from the stored record.
                        if (BookHelper.getBookRecord_(bookInfoModel.id).getChapter() == -1 && BookHelper.getBookRecord_(bookInfoModel.id).getPagePos() == -1) {

                            if (!NetworkUtil.isNetworkConnected(getActivity())) {
                                ToastUtils.showToast("网络未连接");
                            } else {
                                ReadActivity.toActivity(getActivity(), bookInfoModel, mFavorite.last_read_idx, 0 , 7);
                                // The book's article count is cached each time it is opened from
                                // the shelf.
                                ArticleCountCacheUtils.saveArticleCount(bookInfoModel.id , bookInfoModel.article_count);
                            }
                        } else {
                            ReadActivity.toActivity(getActivity(), bookInfoModel, 0, 0 , 7);
                            ArticleCountCacheUtils.saveArticleCount(bookInfoModel.id, bookInfoModel.article_count);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setLocalData() {
        // Shows only books that need no server call: server books already in the adapter, kept
        // only when logged in, plus local books. An add tile goes at the end.
        hideLodingView();
        mSwipeRefreshLayout.setRefreshing(false);
        FavoriteModel<List<Favorite_DataModel>> mEntity = new FavoriteModel<>();
        mEntity.data = new ArrayList<>();
        List<Favorite_DataModel> temp = new ArrayList<>();
        //没有登录时 为了显示添加按钮
        if (mPresenter.isLogin()) {
            for (Favorite_DataModel mFavorite_dataModel : mAdapter.getData()) {
                // Local books and the add tile are filtered out here because localBook and the add
                // step below put them back, which keeps them from appearing twice.
                if (!mFavorite_dataModel.isLocalBook && !mFavorite_dataModel.isAddButton) {
                    temp.add(mFavorite_dataModel);
                }
            }
        }
        mEntity.data = temp;
        localBook(mEntity);
        int size = mEntity.data.size();
        // For example, logged out with no local books, size is 0 and the grid shows just the add
        // tile. With 2 local books it shows those 2 followed by the add tile.
        if (size == 0) {
            Favorite_DataModel mFavorite = new Favorite_DataModel();
            mFavorite.isAddButton = true;
            mEntity.data.add(mFavorite);
            mAdapter.clear();
            mAdapter.addAll(mEntity.data);
        } else if ((mEntity.data.get(size - 1) != null && !mEntity.data.get(size - 1).isAddButton)) {
            Favorite_DataModel mFavorite = new Favorite_DataModel();
            mFavorite.isAddButton = true;
            mEntity.data.add(mFavorite);
            mAdapter.clear();
            mAdapter.addAll(mEntity.data);
        } else {
            mAdapter.clear();
            mAdapter.addAll(mEntity.data);
        }
    }

    @Override
    public void setLoginData(FavoriteModel<List<Favorite_DataModel>> mFavoriteModel ,boolean isRefresh) {
        hideLodingView();
        mSwipeRefreshLayout.setRefreshing(false);
        // Incoming data may hold local books or an add tile, as a cached model saved below does.
        // They are removed first so that serverSize counts server books only.
        removeLocalBooksAndAddButton(mFavoriteModel.data);
        int serverSize = mFavoriteModel.data.size();
        if (isRefresh){
            localBook(mFavoriteModel);
            int size = mFavoriteModel.data.size();
            // The add tile is appended only while the list holds fewer than 100 entries. With 3
            // local books and 20 server books there are 23 entries, so the tile is added, making
            // 24.
            if (mFavoriteModel.data.size() < 100) {
                if (size == 0 || (mFavoriteModel.data.get(size - 1) != null && !mFavoriteModel.data.get(size - 1).isAddButton)) {
                    Favorite_DataModel mFavorite = new Favorite_DataModel();
                    mFavorite.isAddButton = true;
                    mFavoriteModel.data.add(mFavorite);
                }
            }
            mAdapter.clear();
            mAdapter.addAll(mFavoriteModel.data);
        } else {
            // A new page goes in just before a trailing add tile, so the tile stays last. With no
            // tile it goes at the end.
            List<Favorite_DataModel> shown = new ArrayList<>(mAdapter.getData());
            int last = shown.size() - 1;
            if (last >= 0 && shown.get(last) != null && shown.get(last).isAddButton) {
                shown.addAll(last, mFavoriteModel.data);
            } else {
                shown.addAll(mFavoriteModel.data);
            }
            mAdapter.clear();
            mAdapter.addAll(shown);
        }
        if (mPullRecyclerView != null){
            // More pages are offered only when this batch has 20 or more server books.
            mPullRecyclerView.finishLoad(false , (serverSize >= 20) , "");
        }
        // The pop view is refreshed with the full list, local books and the add tile included.
        mBookshelfPopView.setBookshelfPopView(mAdapter.getData());
        if (mPresenter.isLogin() && mFavoriteModel.data.size() > 0) {
            // The cached model is saved only when non-empty. On the refresh path it already
            // contains local books and the add tile, which is why the removal step above is needed
            // when it is reloaded.
            BookShelfKepper.saveBookShelfModel(mFavoriteModel.data,mPresenter.getUserHelper().userId());
        }
    }

    @Override
    protected void onRefresh(RecyclerView view) {
        mPresenter.getBookShelfList(0);
    }

    @Override
    protected void onLoadMore(RecyclerView view) {
        // The offset is the number of server books shown, leaving out local books and the add tile.
        int offset = 0;
        for (Favorite_DataModel item : mAdapter.getData()) {
            if (item != null && !item.isLocalBook && !item.isAddButton) {
                offset++;
            }
        }
        mPresenter.getBookShelfList(offset);
    }

    @Override
    public void refreshSignStatus(boolean showSign) {
        // The check-in button is visible only when showSign is false.
        mCheckInButton.setVisibility(showSign ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setRecommendData(BookListModel bookListModel) {
        // The recommendation list is bound to the header and also cached, so initData can show it
        // on the next start.
        mHeader.onBindView(bookListModel.data);
        BookShelfKepper.saveBookListModel(bookListModel);
    }

    @Override
    public void unLogin() {
        // Ends any pending load with no further pages and stops both loading indicators.
        mPullRecyclerView.finishLoad(false , false , "");
        hideLodingView();
        if (mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void toLogin() {
        startActivity(new Intent(getContext() , LoginActivity.class));
    }

    @Override
    public void showRecommendDialog() {
        DialogUtil.showBookshelfRecommendDialog(getActivity());
    }

    @Override
    public void showError() {
        hideLodingView();
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (mPullRecyclerView != null) {
            mPullRecyclerView.finishLoad(false, false, "");
        }
    }

    @Override
    public void setMoreHide(){
        if (mBookshelfPopView != null) {
            mBookshelfPopView.hideDropDown();
        }
    }


    @OnClick({R.id.icon_more, R.id.checkin_button})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.icon_more:
                if (mBookshelfPopView != null) {
                    // The drop-down is anchored to the tapped more icon.
                    mBookshelfPopView.showAsDropDown(v);
                }
                UmengEventUtil.getInstance().event(getContext() ,
                        UmengEventUtil.PageEventBookShelfParams.EVENT_ID_main_tab_bookShelf_event_more);
                break;
            case R.id.checkin_button:
                // A logged-in user gets the check-in web page; anyone else is sent to log in.
                if (mPresenter.isLogin()) {
                    H5Activity.start(getContext(), 0, getString(R.string.sign_in_title), AppBuildConfig.checkinUrl(), true);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void onDetach() {
        // The presenter is released before the fragment detaches, so it stops holding this view.
        mPresenter.detachView();
        super.onDetach();
    }
    /**
     * Inserts the books from LockBookHelper at index 0 of the given model's list, changing that
     * list in place. It does nothing when there are none.
     */
    private void localBook(FavoriteModel<List<Favorite_DataModel>> data) {
        List<LockBookRealm> temp = LockBookHelper.getLockBookList();
        if (temp != null && temp.size() > 0) {
            List<Favorite_DataModel> datas = LockBookHelper.convertBook(temp);
            data.data.addAll(0, datas);
        }
    }

    private void removeLocalBooksAndAddButton(List<Favorite_DataModel> list) {
        // The loop runs backwards so that removing an entry doesn't shift indexes still to be
        // visited. Null entries are kept.
        for (int i = list.size() - 1; i >= 0; i--) {
            Favorite_DataModel item = list.get(i);
            if (item != null && (item.isLocalBook || item.isAddButton)) {
                list.remove(i);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Status bar styling is applied again each time the tab becomes visible.
        if (!hidden){
            statusBar();
        }
    }

}
