/*
 * Shows a paged, pull-to-refresh list of books chosen by the tag and gender passed in the
 * launching intent, and opens a book's detail page when a row is tapped. The injected presenter is
 * attached and given the intent, then fetches pages and answers through setData or showError. Both
 * callbacks hide the loading view and tell the pull view whether another page may follow. Paging
 * offsets come from the adapter's item count, so the adapter's contents are the state shared
 * between loading and display.
 */
package com.fenbemex.inovel.ui.main.novelList;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.FreeListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.FreeModel;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;

import javax.inject.Inject;

public class NovelListActivity extends BasePullRecyclerActivity implements NovelListView{

    @Inject
    FreeListAdapter mAdapter;
    @Inject
    NovelListPresenter mPresenter;
    /**
     * The "tag" and "gender" extra keys must match the keys NovelListPresenter.initData reads, or
     * the presenter gets nulls.
     */
    public static void start(Context context, String tag,String gender){
        Intent intent = new Intent(context,NovelListActivity.class);
        intent.putExtra("tag",tag);
        intent.putExtra("gender",gender);
        context.startActivity(intent);
    }
    @Override
    protected void injectorCompontent() {
        // Injection must come first because mAdapter and mPresenter stay null until it runs, and
        // attachView must run before any getData call uses the view.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        mPresenter.initData(getIntent());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_free_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setTitleBar(this);
        // The title is set only for a non-empty tag; otherwise the title bar keeps its existing
        // title.
        if (EmptyUtil.isNotEmpty(mPresenter.mTag)){
            mPTitleBarView.setPageTitle(mPresenter.mTag);
        }
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView pullRecyclerView) {
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        pullRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mPLoadingView.show();
        // Offset 0 is the first page, which the presenter reports as a refresh so the adapter is
        // cleared.
        mPresenter.getData(0);
    }

    @Override
    public void initListener() {
        // The tapped item is cast to BookInfoModel, and the value 32 is passed through unchanged.
        mAdapter.setOnItemClickListener((view, model, position) -> BookInfoActivity.start(NovelListActivity.this, (BookInfoModel) model,32));
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        mPresenter.getData(0);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The next offset is the number of rows already shown, so after two full pages of 20 the
        // request starts at 40.
        mPresenter.getData(mAdapter.getItemCount());
    }

    @Override
    public void showError() {
        mPLoadingView.hide();
        // With nothing loaded, the empty view replaces the list; with rows already shown, they
        // stay, and the second finishLoad argument is true so load-more can be tried again.
        if (mAdapter.getItemCount() == 0){
            mPEmptyView.show();
            mPullRecyclerView.finishLoad(true,false,"");
        }else {
            mPullRecyclerView.finishLoad(false,true);
        }
    }

    @Override
    public void setData(FreeModel freeModel,boolean isFresh) {
        mPLoadingView.hide();
        if (isFresh){
            // Only a refresh clears old rows, so a load-more page is appended after them.
            mAdapter.clear();
        }
        mAdapter.addAll(freeModel.data);
        // For example, a last page of 7 rows gives finishLoad(false, false) and stops further
        // load-more.
        if (mAdapter.getItemCount() == 0){
            mPEmptyView.show();
            mPullRecyclerView.finishLoad(true,false,"");
        }else {
            mPEmptyView.hide();
            // a full page of 20 means more may follow
            mPullRecyclerView.finishLoad(false,freeModel.data.size() == 20);
        }
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here stops later presenter callbacks from reaching this finished activity.
        mPresenter.detachView();
        System.gc();
    }
}
