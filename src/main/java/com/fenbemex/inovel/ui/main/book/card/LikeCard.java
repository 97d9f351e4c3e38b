/*
 * Shows a list of BookInfoModel items as one horizontally scrolling row inside a card. Tapping an
 * item opens BookInfoActivity for that book, and the caller's scroll listener is attached to the
 * inner list.
 */
package com.fenbemex.inovel.ui.main.book.card;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.GridListAdapter;
import com.fenbemex.inovel.adapter.holders.BaseHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.utils.UiUtils;
import com.fenbemex.inovel.widgets.recycleview.RollingItemDecoration;

import java.util.List;

public class LikeCard extends BaseHolder<List<BookInfoModel>> {

    @BindView(R.id.recycler_view)
    RecyclerView mRecommendList;
    GridListAdapter mAdapter;
    @BindView(R.id.recommend_txt)
    TextView mRecommendTip;
    /**
     * Fields marked with BindView must already be bound by the time super(context) returns,
     * because the following lines use mRecommendList directly.
     */
    public LikeCard(Context context, RecyclerView.OnScrollListener onScrollListener) {
        super(context);
        mAdapter = new GridListAdapter();
        // One span with horizontal orientation lays the items out as a single row.
        mRecommendList.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.HORIZONTAL));
        mRecommendList.addItemDecoration(new RollingItemDecoration(UiUtils.Dp2Px(getContext(),5)));
        mRecommendList.addOnScrollListener(onScrollListener);
        mRecommendList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object item, int position) {
                // The clicked item is cast to BookInfoModel, so the adapter must hold only that
                // type.
                BookInfoActivity.start(getActivity(),(BookInfoModel) item, 5);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_book_like_card_layout;
    }

    @Override
    public void onBindView(List<BookInfoModel> data) {
        mAdapter.addAll(data);
    }

    public void goneRecommendTip() {
        // GONE removes the tip from the layout entirely, so the list moves up into its space
        // instead of leaving a blank gap.
        mRecommendTip.setVisibility(View.GONE);
    }
}
