/*
 * Shows a home-screen card with a title, a horizontally scrolling list of interview entries and a
 * "more" link. findView creates the adapter that initListener and onBindView then use, so findView
 * must run first or those calls hit a null adapter. Tapping an item opens that author's detail
 * page by id, and tapping "more" opens the full author list.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.AuthorCardAdapter;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.models.AuthorModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.HomeModel;
import com.fenbemex.inovel.data.models.NovelListData;
import com.fenbemex.inovel.ui.main.author.AuthorListPage;
import com.fenbemex.inovel.ui.main.author.authorDetail.AuthorDetailPage;

public class AuthorCard extends BaseView<BookInfoModel> {

    AuthorCardAdapter mAdapter;


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.card_more)
    TextView mCardMore;
    @BindView(R.id.card_title)
    TextView mCardTitle;

    public AuthorCard(Context context) {
        super(context);
    }

    @Override
    public void findView() {
        // Keeping the list unfocusable stops it from taking focus when the card is laid out.
        mRecyclerView.setFocusable(false);
        // One span in horizontal orientation gives a single row that scrolls sideways.
        StaggeredGridLayoutManager layoutManager = new
                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new AuthorCardAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((view, data, position) -> {
            // The cast assumes every item the adapter reports is an AuthorModel; another type
            // would throw ClassCastException.
            AuthorModel book = (AuthorModel) data;
            AuthorDetailPage.start(getContext(), book.id);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(HomeModel dataModel) {
        // With no model or no interview_list, the title and items stay as they were and only the
        // "more" click handler is set.
        if (dataModel != null && dataModel.interview_list != null) {
            NovelListData list = dataModel.interview_list;
            // An empty name leaves the title from the layout or an earlier bind.
            if (com.ap.base.utils.EmptyUtil.isNotEmpty(dataModel.interview_list.name)) {
                mCardTitle.setText(list.name);
            }
            // An empty or null interview list keeps the old items instead of clearing the card.
            if (list.interviews != null && list.interviews.size() > 0) {
                mAdapter.clear();
                mAdapter.addAll(dataModel.interview_list.interviews);
            }
        }
        // The handler is replaced on every bind, so repeated binds leave just one listener.
        mCardMore.setOnClickListener(v -> AuthorListPage.start(getContext()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_author_card_layout;
    }

}
