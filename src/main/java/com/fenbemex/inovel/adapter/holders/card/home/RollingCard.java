/*
 * Shows the books from the home data's novel list in a single row that scrolls sideways. Binding
 * adds the list's name to every book's tags and then replaces the adapter contents. A tap opens
 * the book's page and logs an analytics event with the book title.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.RollingCardAdapter;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.HomeModel;
import com.fenbemex.inovel.data.models.NovelListData;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.HashMap;

public class RollingCard extends BaseView<BookInfoModel> {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    RollingCardAdapter mAdapter;

    public RollingCard(Context context) {
        super(context);
    }

    @Override
    public void findView() {
        mRecyclerView.setFocusable(false);
        // One span with horizontal orientation gives a single row that scrolls sideways.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new RollingCardAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((view, item, index) -> {
            BookInfoModel bookInfoModel = (BookInfoModel) item;
            BookInfoActivity.start(getActivityFromView(), bookInfoModel, 1);
            // When the item is null the map stays empty, and the event is still sent without a
            // name.
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            if (null != bookInfoModel) {
                // A missing title is replaced on the model itself, so the map always gets a
                // non-null value.
                if (EmptyUtil.isEmpty(bookInfoModel.title)) {
                    bookInfoModel.title = "";
                }
                stringStringHashMap.put("name", bookInfoModel.title);
            }

            UmengEventUtil.getInstance().event(
                    getContext(),
                    UmengEventUtil.PageEventHomeParams.EVENT_ID_main_tab_home_event_list,
                    stringStringHashMap);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_rolling_card_layout;
    }

    @Override
    public void onBindView(HomeModel data) {
        if (data != null && data.novel_list != null) {
            NovelListData rolling = data.novel_list;
            if (rolling.novels != null && rolling.novels.size() > 0) {
                // Each model's tags list must already exist. The name is appended, not replaced,
                // so binding the same model objects again adds it a second time.
                for (BookInfoModel model : rolling.novels) {
                    model.tags.add(rolling.name);
                }
                // Only a non-empty list replaces the adapter contents; a null or empty one keeps
                // what is shown.
                mAdapter.clear();
                mAdapter.addAll(data.novel_list.novels);
            }
        }
    }
}
