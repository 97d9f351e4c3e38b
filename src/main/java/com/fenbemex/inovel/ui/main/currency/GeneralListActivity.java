/*
 * Shows a pull-to-refresh list of books that GeneralListPresenter fetches in pages of 20, and
 * opens a book's detail page when a row is tapped. The start method packs a title, key id and
 * gender into the intent. initData passes that intent to the presenter, which stores the three
 * values and asks for the first page. Results come back through setList or showError, and the
 * isAllRefresh flag decides whether rows are replaced or appended. Pulling down restarts at offset
 * 0, and loading more uses the current row count as the offset.
 */
package com.fenbemex.inovel.ui.main.currency;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.GeneralListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.BookListModel;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;

import javax.inject.Inject;

/**
 * 用于各种列表的显示
 */

public class GeneralListActivity extends BasePullRecyclerActivity implements GeneralListView {

    @Inject
    GeneralListAdapter mAdapter;

    @Inject
    GeneralListPresenter mPresenter;

    /**
     * The three extra keys must match the ones read in GeneralListPresenter.initData; a mismatch
     * leaves the presenter's key, gender or title null.
     */
    public static void start(Context context, String title, String keyId, String genderKey) {
        Intent intent = new Intent(context, GeneralListActivity.class);
        intent.putExtra("page_title", title);
        intent.putExtra("key_id", keyId);
        intent.putExtra("gender_key", genderKey);
        context.startActivity(intent);
    }

    /**
     * Injection has to come first because mPresenter stays null until inject fills it. attachView
     * also subscribes the presenter to recharge events tied to this activity's lifecycle.
     */
    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_general_list_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView pullRecyclerView) {
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        pullRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // The loading view stays up until setList or showError hides it.
        mPLoadingView.show();
        mPresenter.initData(getIntent());
    }

    @Override
    public void initListener() {
        // Each item is cast to BookInfoModel, so the adapter must hold only that type; otherwise
        // the cast throws on click.
        mAdapter.setOnItemClickListener((view, item, position) -> BookInfoActivity.start(GeneralListActivity.this, (BookInfoModel) item,
                -1));
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        mPresenter.onRefresh();
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The row count is the offset of the next page: with 40 rows shown, the presenter requests
        // items from 40 onward.
        mPresenter.onLoadMore(mAdapter.getItemCount());
    }

    @Override
    public void showError() {
        // Unlike the overload below, this version never clears the adapter.
        mPLoadingView.hide();
        mPEmptyView.show();
        mPullRecyclerView.finishLoad(true, false, "");
    }

    @Override
    public void showError(boolean isAllRefresh) {
        mPLoadingView.hide();
        mPEmptyView.show();
        // When a first page fails, the old rows are cleared so the empty view does not sit over
        // stale data; when a load-more fails, the rows are kept.
        if (isAllRefresh) {
            mAdapter.clear();
        }
        mPullRecyclerView.finishLoad(true, false, "");
    }

    @Override
    public void setList(BookListModel model, boolean isAllRefresh) {
        mPLoadingView.hide();
        // The empty view appears in two cases: a refresh that returned nothing, or an append with
        // no rows yet and an empty page.
        if ((isAllRefresh && (model.data == null || model.data.size() == 0)) || (mAdapter.getItemCount() == 0 && model.data.size() == 0)) {
            if (isAllRefresh) {
                mAdapter.clear();
            }
            mPEmptyView.show();
            mPullRecyclerView.finishLoad(true, false, "");
        } else {
            mPEmptyView.hide();
            if (isAllRefresh) {
                mAdapter.clear();
            }
            mAdapter.addAll(model.data);
            // Further loading stays enabled only when a full page of 20 arrived, matching the page
            // size in GeneralListPresenter.getMore. For example, 20 results allow another
            // load-more, but 13 end paging.
            mPullRecyclerView.finishLoad(false, model.data.size() == 20);
        }
    }

    @Override
    public void setTitle(String title) {
        mPTitleBarView.setPageTitle(title);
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
        // The presenter is detached after the base teardown so the view reference is released.
        super.onDestroy();
        mPresenter.detachView();
        System.gc();
    }
}
