/*
 * Shows a pull-to-refresh list of notifications requested with category "1", paging by the number
 * of rows already held. injectorCompontent injects and attaches the presenter, and initData asks
 * for the first page. The presenter replies through setData or showError, which update the
 * adapter, the empty view and the pull list's load state. Tapping an item of type "1" opens the
 * book detail screen for the novel that item names.
 */
package com.fenbemex.inovel.ui.main.mine.message;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.MessageListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.MessageItemModel;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;

import java.util.List;

import javax.inject.Inject;

public class BookRecommendFragment extends BasePullRecyclerFragment implements MessageView<List<MessageItemModel>> {

    @Inject
    MessagePresenter mPresenter;

    @Inject
    MessageListAdapter mAdapter;

    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;

    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;

    @Override
    public void initListener(){
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                MessageItemModel itemModel = (MessageItemModel) item;
                // Only a type "1" item opens a book. Its novel_id is the only value copied into an
                // otherwise empty BookInfoModel.
                if ("1".equals(itemModel.type)) {
                    BookInfoModel bookModel = new BookInfoModel();
                    bookModel.id = itemModel.data.novel_id;
                    BookInfoActivity.start(getContext(), bookModel, 31);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Offset 0 asks for the first page, the same request onRefresh sends.
        mPresenter.getNotificationsList("1", 0);
    }

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        // Must follow inject, since mPresenter stays null until the component fills it.
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_message_layout;
    }

    @Override
    protected void initView(PullRecyclerView pullRecyclerView) {
        hideStatusBar();
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pullRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        mPresenter.getNotificationsList("1", 0);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The row count serves as the offset, so after one page of 20 rows the next request passes
        // 20.
        mPresenter.getNotificationsList("1", mAdapter.getItemCount());
    }

    @Override
    public void setData(List<MessageItemModel> data, boolean isRefresh) {
        mLoadingView.hide();
        if(isRefresh){
            // Clearing only on refresh lets load-more pages append to what is already shown.
            mAdapter.clear();
        }
        mAdapter.addAll(data);
        // Checked after the merge, so an empty load-more page keeps the earlier rows and leaves
        // hasNext false, because 0 is below 20.
        if (mAdapter.getItemCount() == 0) {
            mEmptyView.show();
            mPullRecyclerView.finishLoad(true, false, "");
        } else {
            mEmptyView.hide();
            // a page shorter than 20 items means there is nothing more to load
            boolean hasNext = (data.size() < 20) ? false : true;
            mPullRecyclerView.finishLoad(false, hasNext);
        }
    }

    @Override
    public void showError() {
        mLoadingView.hide();
        mEmptyView.show();
        // A failed load here uses the two-argument finishLoad with hasNext true, the same form
        // setData uses after a full page.
        mPullRecyclerView.finishLoad(false, true);
    }
}
