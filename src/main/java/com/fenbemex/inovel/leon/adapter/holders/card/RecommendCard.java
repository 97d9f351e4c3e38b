/*
 * A card that shows books in a horizontal RecyclerView backed by RecommentPagerAdapter. findView
 * builds the list and its adapter, and initListener makes an item tap open a BookInfoFragment for
 * that book. onBindView replaces the adapter contents. initListener and onBindView both use
 * mAdapter, so findView has to run before them. The more button opens a general list.
 */
package com.fenbemex.inovel.leon.adapter.holders.card;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.leon.adapter.RecommentPagerAdapter;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.ui.main.book.BookInfoFragment;
import com.fenbemex.inovel.leon.ui.main.currency.GeneralListFragment;

import java.util.List;

public class RecommendCard extends BaseView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created in findView and null until then.
     */
    RecommentPagerAdapter mAdapter;

    public RecommendCard(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_recommend_card_layout;
    }

    @Override
    public void findView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RecommentPagerAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener<BookInfoModel>() {
            @Override
            public void onItemClick(View view, BookInfoModel data, int position) {
                // Each tap builds a new BookInfoFragment and starts it with the activity found
                // from this view and the tapped item.
                new BookInfoFragment().start(getActivityFromView(), data);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBindView(String title, List<BookInfoModel> data) {
        // Clearing first makes each bind a full replacement. An empty list leaves the card empty,
        // and a null list is handed straight to addAll.
        mAdapter.clear();
        mAdapter.addAll(data);
    }

    @OnClick(R.id.card_more)
    public void onClick(View view) {
        // Uses list type 5, the same value that BannerCard's recommend button passes, but with the
        // activity found from the view instead of the raw context.
        GeneralListFragment.start(getActivityFromView(), 5);
    }
}
