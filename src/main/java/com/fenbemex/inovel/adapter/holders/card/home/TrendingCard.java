/*
 * Shows a titled card holding a three-column grid of books, filled either from a plain book list
 * or from a HomeModel's novel_list. findView creates the adapter, and initListener then attaches
 * the item click listener to it, so findView must run first. Clicking a book reports an event,
 * opens its detail screen and sends a 'name' parameter. The more button opens the full list with
 * the shown title, key id and gender. isDisplayed checks the grid's attached children and reports
 * an exposure event once per book model.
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
import com.fenbemex.inovel.adapter.GeneralListAdapter;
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
import com.fenbemex.inovel.widgets.recycleview.GridHeaderSpceDecoration;

import java.util.HashMap;
import java.util.List;

public class TrendingCard extends BaseView<BookInfoModel> {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * findView creates this adapter; it is not bound from the layout. initListener and both
     * onBindView methods use it, so they depend on findView having run.
     */
    GeneralListAdapter mAdapter;
    @BindView(R.id.card_title)
    TextView mCardTitle;
    @BindView(R.id.card_more)
    TextView mCardMore;
    @BindView(R.id.line_space)
    View mLineSpace;

    public TrendingCard(Context context) {
        super(context);

        // mCardTitle is used right after super(context), so the views must already be bound by
        // then. This constructor leaves mKeyID and mGender unset until onBindView(HomeModel)
        // supplies the key id.
        mCardTitle.setText("潜力新作");
    }

    public TrendingCard(Context context, String title, String keyID,String gender) {
        super(context);
        mCardTitle.setText(title);
        this.mTitle = title;
        this.mKeyID = keyID;
        this.mGender = gender;
    }

    public TrendingCard(Context context,String keyID,String gender) {
        super(context);
        this.mKeyID = keyID;
        mCardTitle.setText("潜力新作");
        this.mGender = gender;
    }

    @Override
    public void findView() {
        mRecyclerView.setFocusable(false);

        // Three columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.addItemDecoration(new GridHeaderSpceDecoration());
        mAdapter = new GeneralListAdapter();
        mAdapter.setBlend(true,3);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int pos) {
                // The adapter hands over the clicked item as Object, and it must be a
                // BookInfoModel or this cast throws.
                BookInfoModel bookInfoModel = (BookInfoModel) o;
                //上报
                EventAnalytics.getInstance().onEvent("8b3bd31bed368daf9dbfefcb1cca23c4", TextUtils.toJson(new BookExposureModel(bookInfoModel.id)));
                BookInfoActivity.start(getActivityFromView(), bookInfoModel, 1);
                HashMap<String, String> params = new HashMap<>();
                // A title that EmptyUtil reports as empty is replaced with an empty string on the
                // model itself, so the 'name' parameter receives that string and later readers of
                // this model see the change.
                if (EmptyUtil.isEmpty(bookInfoModel.title))
                    bookInfoModel.title = "";
                params.put("name", bookInfoModel.title);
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
        return R.layout.view_card_layout;
    }

    @Override
    public void onBindView(List<BookInfoModel> data) {
        // A null or empty list leaves the current items in place instead of clearing the grid.
        if (data != null && data.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(data);
        }
    }
    @Override
    public void onBindView(HomeModel homeModel) {
        if (homeModel != null && homeModel.novel_list != null) {
            NovelListData listData = homeModel.novel_list;
            // The title and key id come from the server list and override any constructor values.
            // The more button reads them later.
            mCardTitle.setText(listData.name);
            this.mTitle = listData.name;
            this.mKeyID = listData.id;
            // The separator line is hidden only for a list named exactly 本周热门. Any other name,
            // including null, shows it.
            if ("本周热门".equals(listData.name)){
                mLineSpace.setVisibility(View.GONE);
            }else {
                mLineSpace.setVisibility(View.VISIBLE);
            }
            // Style 0 hides the more button with INVISIBLE, which keeps its space in the header.
            // Any other value, for example 1, shows it.
            if (listData.style == 0) {
                mCardMore.setVisibility(View.INVISIBLE);
            } else {
                mCardMore.setVisibility(View.VISIBLE);
            }
            // When novels is null or empty, the header is still updated but the grid keeps its
            // previous books.
            if (listData.novels!= null && listData.novels.size() > 0) {
                mAdapter.clear();
                mAdapter.addAll(homeModel.novel_list.novels);
                mRecyclerView.setFocusable(false);
            }
        }
    }

    @OnClick({R.id.card_more})
    public void onClick(View view) {
        // Passes the displayed title text with mKeyID and mGender, as set by a constructor or by
        // onBindView(HomeModel).
        GeneralListActivity.start(getActivityFromView(), mCardTitle.getText().toString(), mKeyID,mGender);
    }

    @Override
    protected void isDisplayed() {
        // Only children currently attached to the RecyclerView are checked. A book scrolled away
        // and rebound is checked again, and the flag on its model stops a second report.
        for (int i = 0; i< mRecyclerView.getChildCount(); i++){
            View viewitem = mRecyclerView.getChildAt(i);
            Point point = new Point();
            ((FragmentActivity)getContext()).getWindowManager().getDefaultDisplay().getSize(point);
            int screenWidth = point.x;
            int screenHeight = point.y;
            // Each grid child's tag must hold its BookInfoModel for the flag check below to work.
            BookInfoModel itemData = (BookInfoModel) viewitem.getTag();

            Rect rect = new Rect(0, 0, screenWidth, screenHeight);       //如果控件可见
            // getLocalVisibleRect overwrites rect with the child's visible part and returns true
            // when any of it is on screen. A book showing only a sliver still counts as seen.
            if (viewitem.getLocalVisibleRect(rect)){
                //处理可见一次
                if (!itemData.isDisplayed){
                    itemData.isDisplayed = true;
                    viewitem.setTag(itemData);
                    // Sends the exposure event with the book id as JSON. This is a different event
                    // from the click report in initListener.
                    EventAnalytics.getInstance().onEvent("90553ac7929b0ddd5e91be9767737746", toJson(new BookExposureModel(itemData.id)));
                    L.e("-------- 潜力新作小说："+itemData.title+" 进入屏幕可见区域, 上报曝光数据-----------");

                }
            }
        }
    }
}
