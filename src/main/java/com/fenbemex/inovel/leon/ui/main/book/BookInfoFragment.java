/*
 * Shows one book's details as a list with BookInfoHeader on top and reward rows below, plus a
 * title bar button that adds the book to or removes it from the bookshelf. The adapter, presenter
 * and header are injected, then the presenter is attached and given the fragment arguments.
 * Results come back through setData, setRewardList, setFavoriteStatus, showError and finish. The
 * loading view is shown when a shelf change starts and hidden when a result or error arrives.
 */
package com.fenbemex.inovel.leon.ui.main.book;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PEmptyView;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.common.view.PToastView;
import com.fenbemex.inovel.leon.adapter.RewardListAdapter;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.models.Favorite_DataModel;
import com.fenbemex.inovel.leon.models.LoginModelHelper;
import com.fenbemex.inovel.leon.models.Reward_DataModel;
import com.fenbemex.inovel.leon.ui.login.LoginActivity;
import com.fenbemex.inovel.leon.ui.main.book.view.BookInfoHeader;

import java.util.List;

import javax.inject.Inject;

public class BookInfoFragment extends BasePullRecyclerFragment implements BookContract.View<BookInfoModel>{

    @Inject
    RewardListAdapter mAdapter;
    @Inject
    BookPresenter mPersenter;

    @Inject
    BookInfoHeader mHeader;

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;
    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;
    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;


    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // The whole arguments bundle built by start goes to the presenter unchanged; it holds the
        // book under "_data_" and, from the favorite variant, the caller tag under "from_key".
        mPersenter.initData(getArguments());
    }

    @Override
    protected void injectorCompontent() {
        // Injection must run before attachView, because mPersenter is null until the component
        // fills it.
        getFragmentComponent().inject(this);
        mPersenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_book_info_layout;
    }

    /**
     * Builds a new fragment rather than reusing this one; a context that is not a FragmentActivity
     * throws ClassCastException on the cast.
     */
    public void start(Context context,BookInfoModel bookInfo){
        BookInfoFragment fragment = new BookInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("_data_",bookInfo);
        fragment.setArguments(bundle);
        fragment.startFragmentAnima((FragmentActivity) context);
    }

    public void start(Context context,Favorite_DataModel bookInfo,String fragmentTag){
        BookInfoFragment fragment = new BookInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("_data_",bookInfo);
        bundle.putString("from_key",fragmentTag);
        fragment.setArguments(bundle);
        fragment.startFragmentAnima((FragmentActivity) context);
    }

    @Override
    protected void initView(PullRecyclerView mRecyclerView) {

        mStatusBarView.setBackgroundColor(Color.WHITE);
        initTitleBar();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHeaderView(mHeader);
        // Both pull gestures are off; reward rows change only through setRewardList.
        mRecyclerView.setPullRefreshEnable(false);
        mRecyclerView.setPullLoadEnable(false);

    }

    private void initTitleBar() {
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setVisibility(View.VISIBLE);
        mTitleBarView.setPageTitle("");
        // Starts with the "add to bookshelf" label; setData and setFavoriteStatus may switch it
        // later.
        mTitleBarView.setPageRightBtn(getContext(),-1,"加入书架", getResources().getColor(R.color.accent));
        mTitleBarView.setPageLeftBackDrawable(getContext(),-1);
    }


    @Override
    public void setData(BookInfoModel bookInfoModel) {
        // The label changes to "remove from bookshelf" only when a user is logged in and the
        // presenter reports this book id as a favorite; otherwise the add label from initTitleBar
        // stays.
        if(LoginModelHelper.login() && mPersenter.isFavorite(bookInfoModel.id)){
            mTitleBarView.setPageRightBtn(getContext(),-1,"移出书架", getResources().getColor(R.color.accent));
        }
        mHeader.onBindView(bookInfoModel);
    }

    @Override
    public void setRewardList(List<Reward_DataModel> list) {
        mAdapter.clear();
        mAdapter.addAll(list);
    }

    @Override
    public void finish() {
        finishFragment();
    }

    @Override
    public void setFavoriteStatus(boolean isFavorites) {
        // Ends the loading started in onTitleRightTipPressed, then toasts and sets the button to
        // the opposite action: true means the book is now on the shelf, so the button offers
        // removal.
        mLoadingView.hide();
        PToastView.showShortToast(getContext(), isFavorites?"加入书架成功":"移出书架成功");
        mTitleBarView.setPageRightBtn(getContext(),-1,isFavorites?"移出书架":"加入书架", getResources().getColor(R.color.accent));
    }

    @Override
    public void showError() {
        mLoadingView.hide();
    }


    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }

    @Override
    public void onTitleRightTipPressed() {

        // Only a logged-in user can change the shelf; otherwise LoginActivity opens and no loading
        // view is shown.
        if(LoginModelHelper.login()){
            mLoadingView.show();
            mPersenter.addBookShelf();
        }else{
           startActivity(LoginActivity.class);
        }
    }

    @OnClick({R.id.read_button})
    public void onClick(View view) {
        mPersenter.startReadActivity(getActivity());
    }


    @Override
    protected void onRefresh(RecyclerView absListView) {

    }

    @Override
    protected void onLoadMore(RecyclerView absListView) {

    }


    @Override
    public void onDetach() {
        // Detaching before super cuts the presenter's link to this view as the fragment leaves its
        // activity.
        mPersenter.detachView();
        super.onDetach();
    }
}
