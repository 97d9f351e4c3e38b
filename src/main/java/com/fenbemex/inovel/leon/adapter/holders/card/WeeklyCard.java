/*
 * A card that shows books in a three-column grid through GridListAdapter, using
 * view_weekly_card_layout. findView creates the grid and mAdapter before initListener and
 * onBindView use them. initData sets the fixed title, a tap opens BookInfoFragment for that book,
 * and the more button opens list type 6.
 */
package com.fenbemex.inovel.leon.adapter.holders.card;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.leon.adapter.GridListAdapter;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.ui.main.book.BookInfoFragment;
import com.fenbemex.inovel.leon.ui.main.currency.GeneralListFragment;

import java.util.List;

public class WeeklyCard extends BaseView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.card_title)
    TextView mCardTitle;
    GridListAdapter mAdapter;

    public WeeklyCard(Context context) {
        super(context);
    }

    @Override
    public void findView() {
        // Three columns per row, so nine items fill three rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new GridListAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener<BookInfoModel>() {
            @Override
            public void onItemClick(View view, BookInfoModel data, int position) {
                new BookInfoFragment().start(getActivityFromView(), data);
            }
        });
    }

    @Override
    public void initData() {
        mCardTitle.setText("本周热门");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_weekly_card_layout;
    }

    @Override
    public void onBindView(String title, List<BookInfoModel> data) {
        // Unlike TrendingCard, an empty list clears the grid here. A null list is passed straight
        // to addAll.
        mAdapter.clear();
        mAdapter.addAll(data);
        // The grid is made non-focusable after every bind, so it cannot take focus.
        mRecyclerView.setFocusable(false);
    }

    @OnClick(R.id.card_more)
    public void onClick(View view) {
        // Opens list type 6 with the plain context.
        GeneralListFragment.start(getContext(), 6);
    }
}
