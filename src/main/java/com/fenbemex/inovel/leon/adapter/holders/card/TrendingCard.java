/*
 * A card that lists books vertically in view_card_layout through a GeneralListAdapter. findView
 * sets up the list and creates mAdapter, and initListener and onBindView rely on it, so findView
 * must come first. initData writes the fixed card title, an item tap opens BookInfoFragment for
 * that book, and the more button opens list type 7.
 */
package com.fenbemex.inovel.leon.adapter.holders.card;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.leon.adapter.GeneralListAdapter;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.ui.main.book.BookInfoFragment;
import com.fenbemex.inovel.leon.ui.main.currency.GeneralListFragment;

import java.util.List;

public class TrendingCard extends BaseView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.card_title)
    TextView mCardTitle;
    /**
     * Created in findView.
     */
    GeneralListAdapter mAdapter;

    public TrendingCard(Context context) {
        super(context);
    }

    @Override
    public void findView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GeneralListAdapter();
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
        // The title text is fixed here, and the title argument of onBindView is never used.
        mCardTitle.setText("潜力新作");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_card_layout;
    }

    @Override
    public void onBindView(String title, List<BookInfoModel> data) {
        // A null or empty list keeps whatever items the adapter already holds rather than blanking
        // the card. Any non-empty list replaces them completely.
        if (data != null && data.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(data);
        }
    }

    @OnClick(R.id.card_more)
    public void onClick(View view) {
        // Uses list type 7 with the plain context, unlike RecommendCard, which passes the
        // activity.
        GeneralListFragment.start(getContext(), 7);
    }
}
