/*
 * Shows the mark list fetched by MarkPresenter in a three-column pull-to-refresh grid. Injection
 * supplies the presenter and the adapter, and the fragment then attaches itself to the presenter.
 * initData shows the loading view and requests the list, and each refresh repeats the request. The
 * presenter answers on the main thread through setData or showError; both hide the loading view,
 * and setData then either shows the empty view or replaces the adapter's contents. Tapping an item
 * passes its Mark_DataModel to MarkInfoPage in the intent.
 */
package com.fenbemex.inovel.leon.ui.main.mine.mark;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.MarkGridAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.data.models.MarkModel;
import com.fenbemex.inovel.module.mine.model.Mark_DataModel;
import com.fenbemex.inovel.module.mine.page.MarkInfoPage;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;
import com.fenbemex.inovel.ui.view.PTitleBarView;

import javax.inject.Inject;

public class MarkFragment extends BasePullRecyclerFragment implements MarkContract.View {

    // 对于数据的处理
    @Inject
    MarkPresenter mPresenter;

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;

    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;

    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;

    @Inject
    MarkGridAdapter mAdapter;

    @Override
    protected void initView(PullRecyclerView pullRecyclerView) {
        initTitleBar();
        pullRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        pullRecyclerView.setAdapter(mAdapter);

        // Loading more is switched off, so new requests come only from initData and onRefresh.
        pullRecyclerView.setPullLoadEnable(false);
    }

    //初始化头部
    protected void initTitleBar() {
        //头部文字标题
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setVisibility(View.VISIBLE);
        mTitleBarView.setPageTitle(getString(R.string.tip_p_mine_bottom_my_mark));
        mTitleBarView.setPageLeftBackDrawable(getContext(), -1);
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        mPresenter.getBookMarks();
    }

    /**
     * Does nothing: getBookMarks always asks for the first page, so every load fetches the same list.
     */
    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener<Mark_DataModel>() {
            @Override
            public void onItemClick(View view, Mark_DataModel data, int position) {
                //点击打开书签信息页
                Intent intent = new Intent(getContext(), MarkInfoPage.class);

                // MarkInfoPage has to read the item back under this same key.
                intent.putExtra("_data_", data);

                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        mLoadingView.show();
        mPresenter.getBookMarks();
    }

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);

        // This must follow inject, since mPresenter is null until then. It must also come before
        // any getBookMarks call, which reads the view stored here.
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.activity_mine_mark_layout;
    }

    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }

    @Override
    public void setData(MarkModel data) {
        mLoadingView.hide();
        // Only a null list shows the empty view. An empty but non-null list takes the other
        // branch, which leaves the grid cleared and the empty view hidden.
        if (data.data == null) {
            mEmptyView.show();
        } else {
            mEmptyView.hide();
            mPullRecyclerView.finishLoad(false, false, "");
            //清空所有的数据
            mAdapter.clear();
            //重新添加数据
            mAdapter.addAll(data.data);
        }
    }

    @Override
    public void showError() {
        // A failure only removes the loading view: whatever the grid already held stays, and the
        // empty view is left as it was.
        mLoadingView.hide();
    }
}
