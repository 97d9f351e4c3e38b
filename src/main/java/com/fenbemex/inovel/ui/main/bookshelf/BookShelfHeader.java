/*
 * Shows a horizontal strip of recommended books plus a "more" icon that opens an optional
 * drop-down popup. mAdapter is created in findView, so findView has to run before initListener or
 * onBindView, which both use it. Tapping a book does three things: it records an exposure event
 * for the book's id, opens the book detail screen and logs an analytics event carrying the title.
 */
package com.fenbemex.inovel.ui.main.bookshelf;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.BookShelfRecommentAdapter;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.event.BookExposureModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.main.bookshelf.pop.BookshelfPopView;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.UmengEventUtil;
import com.fenbemex.inovel.widgets.recycleview.LinearSpacingItemDecoration;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class BookShelfHeader extends BaseView<BookInfoModel> {
    BookShelfPresenter mPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    BookShelfRecommentAdapter mAdapter;
    @BindView(R.id.icon_more)
    View more;
    BookshelfPopView mBookshelfPopView;

    @Inject
    public BookShelfHeader(Context context, BookShelfPresenter presenter) {
        super(context);
        mPresenter = presenter;
    }

    @Override
    public void findView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(getContext(), 15));
        mAdapter = new BookShelfRecommentAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // data is the tapped BookInfoModel: its id goes into the exposure event and the whole
        // model is passed to the detail screen.
        mAdapter.setOnItemClickListener((view, data, position) -> {
            EventAnalytics.getInstance().track("0d0a1b2c76c4d0411fbe52080a0847f5",TextUtils.toJson(new BookExposureModel(data.id)));
            BookInfoActivity.start(getActivityFromView(), data, 0);
            HashMap<String, String> hashMap = new HashMap<>();
            // The title is added only when it is non-empty, so a book without a title still sends
            // the event, just with an empty map.
            if (EmptyUtil.isNotEmpty(data.title)){
                hashMap.put("name",data.title);
            }
            UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventBookShelfParams.EVENT_ID_main_tab_bookShelf_event_recommend_top,hashMap);
        });
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is null until setBookshelfPopView is called, and in that case tapping
                // "more" only logs the event.
                if (mBookshelfPopView!=null){
                    mBookshelfPopView.showAsDropDown(more);
                }
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventBookShelfParams.EVENT_ID_main_tab_bookShelf_event_more);

            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_book_shelf_heard;
    }

    @Override
    public void onBindView(List<BookInfoModel> data) {
        // The list is cleared before it is filled, so each call shows exactly the given list and
        // nothing from earlier calls is kept.
        mAdapter.clear();
        mAdapter.addAll(data);
    }


    public void setBookshelfPopView(BookshelfPopView bookshelfPopView) {
        mBookshelfPopView = bookshelfPopView;
    }
}
