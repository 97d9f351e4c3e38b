/*
 * Shows a titled four-column grid of books from the home data's novel list, with a "more" button
 * that opens the full list for that list's id. Binding sets the title and key from the list. A tap
 * opens the book's page and logs an analytics event. isDisplayed reports each visible book once by
 * flagging its model.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.SexLikeGridAdapter;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.event.BookExposureModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.HomeModel;
import com.fenbemex.inovel.data.models.NovelListData;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.main.currency.GeneralListActivity;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SexLikeCard extends BaseView<BookInfoModel> {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.card_title)
    TextView mCardTitle;

    @BindView(R.id.line_space)
    View mLineSpace;

    /**
     * The members injector can set this field, but findView assigns a new adapter and attaches
     * that one to the grid. initListener registers on whatever the field holds when it runs.
     */
    @Inject
    SexLikeGridAdapter mAdapter;

    public SexLikeCard(Context context) {
        super(context);
    }

    @Override
    public void findView() {
        mRecyclerView.setFocusable(false);
        // Four columns, so eight books fill two rows.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new SexLikeGridAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((view, item, index) -> {

            BookInfoModel bookInfoModel = (BookInfoModel) item;
            BookInfoActivity.start(getActivityFromView(), bookInfoModel, 1);
            HashMap<String, String> stringStringHashMap = new HashMap<>();

            if(null != bookInfoModel){
                if (EmptyUtil.isEmpty(bookInfoModel.title)) {
                    // The title is blanked on the model itself, so later readers of this book get
                    // "" instead of null.
                    bookInfoModel.title = "";
                }
                stringStringHashMap.put("name",bookInfoModel.title);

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
        return R.layout.view_sex_like_layout;
    }

    /**
     * This overload ignores its list; content arrives only through the HomeModel overload.
     */
    @Override
    public void onBindView(List<BookInfoModel> items) {

    }

    @Override
    public void onBindView(HomeModel data) {
        if (data != null && data.novel_list != null) {
            NovelListData rolling = data.novel_list;
            // The title and key are set whenever the list exists, even if it has no novels, and
            // onClick reads them later.
            mCardTitle.setText(rolling.name);
            mTitle = rolling.name;
            mKeyID = rolling.id;
            // A null or empty novel list keeps the previous grid, though the title above may have
            // changed. Example: a named list with zero novels renames the card and leaves the old
            // books showing.
            if (rolling.novels != null && rolling.novels.size() > 0) {
                mAdapter.clear();
                mAdapter.addAll(rolling.novels);
                mRecyclerView.setFocusable(false);
            }
        }
    }

    @OnClick({R.id.card_more})
    public void onClick(View view) {
        // Passes the title on screen and mKeyID, both taken from the list in onBindView. This
        // class never sets mGender.
        GeneralListActivity.start(getActivityFromView(), mCardTitle.getText().toString(), mKeyID,mGender);
    }

    @Override
    protected void isDisplayed() {
        // Works like RecommendCard's pass: only attached children are checked, and the card's
        // context must be a FragmentActivity.
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View view = mRecyclerView.getChildAt(i);
            Point point = new Point();
            ((FragmentActivity) getContext()).getWindowManager().getDefaultDisplay().getSize(point);
            int screenWidth = point.x;
            int screenHeight = point.y;
            Rect rect = new Rect(0, 0, screenWidth, screenHeight);
            // Each child's tag must be its BookInfoModel. A child counts once any part of it is on
            // screen, and the model flag stops repeat reports for that book.
            BookInfoModel item = (BookInfoModel) view.getTag();
            //判断该View是否在当前可视区域
            if (view.getLocalVisibleRect(rect) && !item.isDisplayed) {
                item.isDisplayed = true;
                view.setTag(item);
                // The event id is passed unchanged, with the book id as JSON.
                EventAnalytics.getInstance().report("d7eb20a15d87652e3da8d03befab9a3e", toJson(new BookExposureModel(item.id)));
                L.e("-------- 本周热门小说：" + item.title + " 进入屏幕可见区域, 上报曝光数据-----------");
            }
        }
    }
}
