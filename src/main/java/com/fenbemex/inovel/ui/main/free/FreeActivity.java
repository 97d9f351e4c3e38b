/*
 * Shows a pull-to-refresh list of free books that are fetched through FreePresenter in pages of
 * 20. injectorCompontent fills the fields and attaches this view to the presenter. initData and
 * onRefresh request offset 0, and onLoadMore requests from the current item count. The presenter
 * answers on the main thread with setData or showError; both hide the loading view, switch the
 * empty view and tell the pull view whether more pages remain. Tapping a row opens that book's
 * detail page, and onDestroy detaches the presenter.
 */
package com.fenbemex.inovel.ui.main.free;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ap.base.g.ResUtil;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.FreeListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.FreeModel;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;

import javax.inject.Inject;

public class FreeActivity extends BasePullRecyclerActivity implements FreeView{

    @Inject
    FreeListAdapter mAdapter;
    @Inject
    FreePresenter mPresenter;

    public static void start(Context context){
        Intent intent = new Intent(context, FreeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
        // attachView must run after inject(this), because mPresenter is null until injection
        // assigns it.
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_free_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(ResUtil.getString(this,R.string.tip_f_free_title));
        mPTitleBarView.setPageLeftBackDrawable(this,-1);
    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView pullRecyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        pullRecyclerView.setLayoutManager(linearLayoutManager);
        pullRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mPLoadingView.show();
        // A skip of 0 makes the presenter call setData with refresh true, so the list is replaced.
        mPresenter.getData("free",0);
    }

    @Override
    public void initListener() {
        // Each tapped item is cast to BookInfoModel, so the adapter must hold only that type.
        mAdapter.setOnItemClickListener((view, item, position) ->
                BookInfoActivity.start(FreeActivity.this, (BookInfoModel) item, 32));
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        mPresenter.getData("free",0);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The offset is the number of rows already shown. For example, after two full pages it is
        // 40; because it is non-zero, setData appends instead of clearing.
        mPresenter.getData("free",mAdapter.getItemCount());
    }

    @Override
    public void showError() {
        mPLoadingView.hide();
        // When nothing is shown, the failure shows the empty view. Otherwise the current rows stay
        // and only the load state is finished.
        if (mAdapter.getItemCount() == 0){
            mPEmptyView.show();
            mPullRecyclerView.finishLoad(true,false,"");
        }else {
            mPullRecyclerView.finishLoad(false,true);
        }
    }

    @Override
    public void setData(FreeModel model, boolean refresh) {
        mPLoadingView.hide();
        if(refresh){
            // Clearing before addAll makes a refresh replace the rows instead of duplicating them.
            mAdapter.clear();
        }
        mAdapter.addAll(model.data);
        if(mAdapter.getItemCount() == 0){
            mPEmptyView.show();
            mPullRecyclerView.finishLoad(true,false,"");
        }else{
            mPEmptyView.hide();
            // 20 matches the page size FreePresenter requests. A page of 13 passes false and stops
            // further loads, while a full page of 20 passes true, so one more request is made even
            // when it was the last page.
            mPullRecyclerView.finishLoad(false,model.data.size() != 20?false:true);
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
        mPresenter.detachView();
        System.gc();
    }

}
