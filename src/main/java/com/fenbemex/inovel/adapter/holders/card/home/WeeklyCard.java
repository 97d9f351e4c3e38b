/*
 * Shows a titled card with a three-column grid of books, filled from a plain list or from a
 * HomeModel's novel_list, and can tell the adapter to show read counts. findView creates the
 * adapter that initListener and both onBindView methods use, so it must run first. A book click
 * reports an event, opens the detail screen and sends a 'name' parameter. The more button opens
 * the full list for the shown title, key id and gender. isDisplayed reports an exposure event the
 * first time each book model is seen on screen.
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
import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.GridListAdapter;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.event.BookExposureModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.HomeModel;
import com.fenbemex.inovel.data.models.NovelListData;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.main.currency.GeneralListActivity;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.UmengEventUtil;
import com.fenbemex.inovel.widgets.recycleview.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class WeeklyCard extends BaseView<BookInfoModel> {
    public boolean isDisplay = false;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    GridListAdapter mAdapter;
    @BindView(R.id.card_title)
    TextView mCardTitle;
    @BindView(R.id.line_space)
    View mLineSpace;

    /**
     * Set only by the two-argument constructor. While it is false, onBindView never calls
     * setShowReadNum, so the adapter keeps its own setting.
     */
    private boolean isShowReadNum =false;
    public WeeklyCard(Context context) {
        super(context);

        // The title is set right after super(context), so the views must already be bound by then.
        mCardTitle.setText("本周热门");
    }

    public WeeklyCard(Context context, String title, String keyID,String gender) {
        super(context);
        mCardTitle.setText(title);
        this.mTitle = title;
        this.mKeyID = keyID;
        this.mGender = gender;
    }

    public WeeklyCard(Context context,String keyID,String gender) {
        super(context);
        this.mKeyID = keyID;
        mCardTitle.setText("本周热门");
        this.mGender = gender;
    }

    /**
     * Sets no title, key id or gender. onBindView(HomeModel) later supplies the title and key id.
     */
    public WeeklyCard(Context context, boolean isShowReadNum) {
        super(context);
        this.isShowReadNum = isShowReadNum;
    }



    @Override
    public void findView() {
        mRecyclerView.setFocusable(false);

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(getContext(), 15, 12, false));
        mAdapter = new GridListAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int pos) {
                // The click event with the book id as JSON is sent before the detail screen opens.
                BookInfoModel bookInfoModel = (BookInfoModel) o;
                //上报
                EventAnalytics.getInstance().onEvent("9b661ce19ac215e80f1b8be2cd5c947b", TextUtils.toJson(new BookExposureModel(bookInfoModel.id)));
                BookInfoActivity.start(getActivityFromView(), bookInfoModel, 1);
                HashMap<String, String> params = new HashMap<>();
                if (bookInfoModel != null) {
                    // A title EmptyUtil reports as empty is stored back on the model as an empty
                    // string before it becomes the 'name' parameter.
                    if (EmptyUtil.isEmpty(bookInfoModel.title))
                        bookInfoModel.title = "";
                    params.put("name", bookInfoModel.title);
                }
                UmengEventUtil.getInstance().event(getContext(),
                        UmengEventUtil.PageEventHomeParams.EVENT_ID_main_tab_home_event_list, params
                );
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_weekly_card_layout;
    }

    @Override
    public void onBindView(List<BookInfoModel> data) {
        // Null or empty input leaves the grid's current books in place.
        if (data != null && data.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(data);
            mRecyclerView.setFocusable(false);
        }
    }

    @Override
    public void onBindView(HomeModel homeModel) {
        if (homeModel != null && homeModel.novel_list!= null) {
            NovelListData listData = homeModel.novel_list;
            mCardTitle.setText(listData.name);
            this.mTitle = listData.name;
            this.mKeyID = listData.id;
            // The separator is hidden only for a list named exactly 本周热门. A null or different name
            // shows it.
            if ("本周热门".equals(listData.name)){
                mLineSpace.setVisibility(View.GONE);
            }else {
                mLineSpace.setVisibility(View.VISIBLE);
            }
            // When novels is null or empty, only the header changes and the old books stay.
            if (listData.novels!= null && listData.novels.size() > 0) {
                mAdapter.clear();
                // The flag is passed to the adapter before addAll, so the new items are added with
                // it already set.
                if (isShowReadNum){
                    mAdapter.setShowReadNum(isShowReadNum);
                }
                mAdapter.addAll(homeModel.novel_list.novels);
                mRecyclerView.setFocusable(false);
            }
        }
    }

    @OnClick({R.id.card_more})
    public void onClick(View view) {

        // Sends the displayed title text with mKeyID and mGender.
        GeneralListActivity.start(getActivityFromView(), mCardTitle.getText().toString(), mKeyID,mGender);
    }

    @Override
    protected void isDisplayed() {
        // Checks only the children currently attached. A recycled book is checked again when
        // rebound, and the flag on its model prevents a repeat report.
        for (int i = 0; i< mRecyclerView.getChildCount(); i++){
            View viewitem = mRecyclerView.getChildAt(i);
            Point point = new Point();
            ((FragmentActivity)getContext()).getWindowManager().getDefaultDisplay().getSize(point);
            int screenWidth = point.x;
            int screenHeight = point.y;
            // Each child's tag must hold its BookInfoModel.
            BookInfoModel itemData = (BookInfoModel) viewitem.getTag();

            Rect rect = new Rect(0, 0, screenWidth, screenHeight);       //如果控件可见
            // getLocalVisibleRect overwrites rect with the visible part and returns true if any of
            // the child is on screen.
            if (viewitem.getLocalVisibleRect(rect)){
                //处理可见一次
                if (!itemData.isDisplayed){
                    itemData.isDisplayed = true;
                    viewitem.setTag(itemData);
                    // The exposure event carries the book id as JSON and uses a different event id
                    // from the click report.
                    EventAnalytics.getInstance().onEvent("d7eb20a15d87652e3da8d03befab9a3e", toJson(new BookExposureModel(itemData.id)));
                    L.e("-------- 本周热门小说："+itemData.title+" 进入屏幕可见区域, 上报曝光数据-----------");

                }

            }
        }
    }

}
