/*
 * A home-page card showing a vertical list of books with a title and a "more" link, which also
 * reports which items appear on screen. findView creates the list and adapter, initListener
 * handles item taps, and either onBindView overload refills the adapter. The HomeModel overload
 * also sets the title and the mKeyID that onClick uses. Item taps send an analytics event keyed on
 * the book id, open BookInfoActivity and log a list event. isDisplayed walks the attached item
 * views and reports each book's first exposure by flagging it on the model.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.EmptyUtil;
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

import java.util.HashMap;
import java.util.List;

public class DefaultListCard extends BaseView<BookInfoModel> {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.card_title)
    TextView mCardTitle;
    @BindView(R.id.line_space)
    View mLineSpace;
    GeneralListAdapter mAdapter;

    public DefaultListCard(Context context) {
        super(context);

    }

    @Override
    public void findView() {
        mRecyclerView.setFocusable(false);
        // Vertical single-column list; focus is disabled so the list itself does not take focus.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GeneralListAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        // Reads model.id without a null check, so items must be non-null here. The name is logged
        // only when the title is non-null, and a blank title is written back to the model as "".
        mAdapter.setOnItemClickListener((view, item, position) -> {
            BookInfoModel model = item;
            EventAnalytics.getInstance().event("8b3bd31bed368daf9dbfefcb1cca23c4", TextUtils.toJson(new BookExposureModel(model.id)));
            BookInfoActivity.start(getActivityFromView(), model, 1);
            HashMap<String, String> map = new HashMap<>();
            if (model.title != null) {
                if (EmptyUtil.isEmpty(model.title)) {
                    model.title = "";
                }
                map.put("name", model.title);
            }
            UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventHomeParams.EVENT_ID_main_tab_home_event_list, map);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_default_card_layout;
    }

    @Override
    public void onBindView(List<BookInfoModel> novels) {
        // A null or empty list leaves the current items in place rather than clearing them.
        if (novels != null && novels.size() > 0) {
            // 数据更新
            mAdapter.clear();
            mAdapter.addAll(novels);
        }
    }

    @Override
    public void onBindView(HomeModel homeModel) {
        // mLineSpace is bound but never changed by this card, so it keeps the visibility the
        // layout gives it.
        if (homeModel == null || homeModel.novel_list == null) {
            return;
        }
        NovelListData model = homeModel.novel_list;
        mCardTitle.setText(model.name);
        mTitle = model.name;
        mKeyID = model.id;
        // 数据更新
        if (model.novels != null && model.novels.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(homeModel.novel_list.novels);
            mRecyclerView.setFocusable(false);
        }
    }

    @OnClick({R.id.card_more})
    public void onClick(View view) {
        // Ignores which view was clicked, since only card_more is bound. The title comes from the
        // TextView, and mGender is inherited.
        GeneralListActivity.start(getActivityFromView(), mCardTitle.getText().toString(), mKeyID, mGender);
    }

    /**
     * 视图对用户可见
     */
    @Override
    protected void isDisplayed() {
        // Only children currently attached to the RecyclerView are checked, so rows that have
        // scrolled off and been recycled are skipped until they are laid out again.
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View itemView = mRecyclerView.getChildAt(i);
            // 获取屏幕的宽高  
            Point outSize = new Point();
            ((FragmentActivity) getContext()).getWindowManager().getDefaultDisplay().getSize(outSize);
            // getContext() must be a FragmentActivity, or the cast above throws; the display size
            // is read again for every child.
            int width = outSize.x; // 屏幕宽  
            int height = outSize.y; // 屏幕高  
            // The tag must hold the BookInfoModel bound to this row, or the cast fails.
            BookInfoModel model = (BookInfoModel) itemView.getTag();
            // getLocalVisibleRect returns true when any part of the row is visible and overwrites
            // the Rect with that visible part.
            if (itemView.getLocalVisibleRect(new Rect(0, 0, width, height))) {
                // The flag lives on the model object, so each book reports once per model
                // instance. For example, scrolling a row out and back in sends nothing the second
                // time, while a newly bound list of fresh objects reports again.
                if (!model.isDisplayed) {
                    model.isDisplayed = true;
                    itemView.setTag(model);
                    // Sends the exposure event with the book id serialised to JSON.
                    EventAnalytics.getInstance().event("90553ac7929b0ddd5e91be9767737746", toJson(new BookExposureModel(model.id)));
                    L.e("-------- 潜力新作小说：" + model.title + " 进入屏幕可见区域, 上报曝光数据-----------");
                }
            }
        }
    }
}
