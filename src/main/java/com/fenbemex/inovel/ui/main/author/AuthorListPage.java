/*
 * Shows the author-interview list as a single-page pull-to-refresh list. After injection the
 * presenter is attached to this screen. initData shows the loading view and asks the presenter for
 * data, and a pull refresh asks again. The presenter answers on the main thread through
 * setListData or showError, which hide the loading view and end the pull state. Load-more is
 * turned off, so refresh is the only way to fetch again, and onDestroy detaches the presenter.
 */
package com.fenbemex.inovel.ui.main.author;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ap.base.g.ResUtil;
import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.AuthorListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.data.models.AuthorModel;

import java.util.List;

import javax.inject.Inject;

public class AuthorListPage extends BasePullRecyclerActivity implements AuthorView {
    @Inject
    AuthorListAdapter mAdapter;

    @Inject
    AuthorPresenter mPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, AuthorListPage.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        // Injection has to come first, because mPresenter is only set once the component has
        // filled the page's fields.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_author_list_layout;
    }

    @Override
    protected void initTitleBar() {
        whiteStatusBar();
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(ResUtil.getString(this, R.string.author_interview));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Paging is off because the whole list arrives in one response, which is why onLoadMore is
        // left empty.
        recyclerView.setPullLoadEnable(false);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object model, int position) {
                AuthorModel authorModel = (AuthorModel) model;
            }
        });
    }

    @Override
    protected void initData() {
        mPLoadingView.show();
        mPresenter.getAuthorData();
    }
    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        mPresenter.getAuthorData();
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {

    }

    @Override
    public void setListData(List<AuthorModel> authorModels) {
        mPLoadingView.hide();
        // A null list leaves the adapter and the pull state as they were. A non-null list replaces
        // the current rows, so a refresh never shows an author twice.
        if (authorModels != null){
            mAdapter.clear();
            if (authorModels.size() == 0) {
                // An empty but non-null list ends loading with the R.string.author_no text instead
                // of adding rows.
                mPullRecyclerView.finishLoad(true, false, ResUtil.getString(this, R.string.author_no));
            }else {
                mAdapter.addAll(authorModels);
                mPullRecyclerView.finishLoad(false, false, "");
            }
        }
    }

    @Override
    public void showError() {
        mPLoadingView.hide();
        // The adapter is not cleared here, so the empty view appears while the rows from an
        // earlier successful load stay in the adapter.
        mPEmptyView.show();
        mPullRecyclerView.finishLoad(true, false, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in injectorCompontent and releases the presenter's link
        // to this screen.
        mPresenter.detachView();
        System.gc();
    }

}
