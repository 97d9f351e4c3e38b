/*
 * Shows one special topic as a header with its cover and description, above a paged,
 * pull-to-refresh list of its books. The page title comes from the topic. The topic travels in the
 * launching intent under "object_key", and initData hands that intent to the presenter, which
 * later calls setHeaderData and then setData or showError. Refresh and load-more request books by
 * mPresenter.mSpeciaModel.id, so that model must be set before the user pulls.
 */
package com.fenbemex.inovel.ui.main.special;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.GeneralListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.SpeciaModel;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.utils.TextUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 专题详情页
 */

public class SpecialDetailsActivity extends BasePullRecyclerActivity implements SpecialView<BookInfoModel> {

    @Inject
    SpecialPresenter mPresenter;
    @Inject
    GeneralListAdapter mAdapter;
    @Inject
    SpecialDetailsHeader mHeader;

    /**
     * putExtra accepts the model only as a Serializable or Parcelable. This overload stores no
     * "from_key".
     */
    public static void start(Context context, SpeciaModel speciaModel) {
        Intent intent = new Intent(context, SpecialDetailsActivity.class);
        intent.putExtra("object_key", speciaModel);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument start, plus an int stored under "from_key".
     */
    public static void start(Context context, int from,SpeciaModel speciaModel) {
        Intent intent = new Intent(context, SpecialDetailsActivity.class);
        intent.putExtra("object_key", speciaModel);
        intent.putExtra("from_key", from);
        context.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_special_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setTitleBar(this);
        // No title is set here; setHeaderData fills it in once the topic arrives.
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView pullRecyclerView) {
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        pullRecyclerView.setAdapter(mAdapter);
        // The single injected header is attached here, before any topic is bound to it.
        pullRecyclerView.setHeaderView(mHeader);
    }

    @Override
    public void initData() {
        mPLoadingView.show();
        // The presenter receives the whole intent. The loading view stays until setData or
        // showError hides it.
        mPresenter.init(getIntent());
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object item, int pos) {
                // The tapped item is cast to BookInfoModel, so the adapter must hold only books.
                BookInfoActivity.start(SpecialDetailsActivity.this, (BookInfoModel) item, 28);
            }
        });
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        mPresenter.getSpecialList(mPresenter.mSpeciaModel.id, 0);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The offset is the number of books already listed, for example 20 after one full page.
        mPresenter.getSpecialList(mPresenter.mSpeciaModel.id, mAdapter.getItemCount());
    }

    @Override
    public void showError() {
        mPLoadingView.hide();
        //如果请求失败，显示空视图
        mPEmptyView.show();
        mPullRecyclerView.finishLoad(true, false, "");
    }

    @Override
    public void setData(List listItem, boolean loadMore) {
        mPLoadingView.hide();
        // Existing rows are cleared only when loadMore is true and the adapter is non-empty;
        // otherwise the page is appended.
        if (loadMore && mAdapter.size() > 0) {
            mAdapter.clear();
        }
        mAdapter.addAll(listItem);
        // Fewer than three rows, for example 2, takes the three-argument finishLoad with an empty
        // string. Three or more rows use the two-argument form.
        if (mAdapter.getItemCount() < 3) {
            // The second argument is true only when exactly 20 items came back, so 20 gives true
            // and 7 gives false.
            mPullRecyclerView.finishLoad(mAdapter.size() == 0, listItem.size() == 20, "");
        } else {
            mPullRecyclerView.finishLoad(mAdapter.size() == 0, listItem.size() == 20);
        }
    }

    /**
     * 设置头部数据
     */
    @Override
    public void setHeaderData(SpeciaModel specialTopicModel) {
        // The header is bound whether or not the title is empty.
        mHeader.onBindView(specialTopicModel);
        // An empty title leaves the bar's current title in place.
        if (TextUtils.isNoEmpty(specialTopicModel.title)) {
            mPTitleBarView.setPageTitle(specialTopicModel.title);
        }
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        System.gc();
    }
}
