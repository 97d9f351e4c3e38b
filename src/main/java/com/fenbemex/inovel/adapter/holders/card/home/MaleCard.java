/*
 * Shows a titled home card with a three-column grid of books and an optional featured topic row.
 * It reports analytics both when a book is tapped and when a book first becomes visible on screen.
 * The constructors set the title, key id and gender that the "more" click passes on; findView
 * builds the grid and adapter, initListener attaches the item handler, and either onBindView
 * overload fills the items. The topic is kept as the row's view tag so onClick can open it, and
 * isDisplayed flags each book model once it is reported.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.GeneralListAdapter;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.event.BookExposureModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.SpeciaModel;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.main.currency.GeneralListActivity;
import com.fenbemex.inovel.ui.main.special.SpecialDetailsActivity;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.widgets.recycleview.GridFirstItemLeftSpceDecoration;

import java.util.List;

public class MaleCard extends BaseView<BookInfoModel> {


    GeneralListAdapter mAdapter;

    @BindView(R.id.card_title)
    TextView mCardTitle;
    @BindView(R.id.bottom_line)
    View mBottomLine;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.special_item)
    RelativeLayout mSpecialView;
    @BindView(R.id.title)
    TextView mTopicTitle;
    @BindView(R.id.description)
    TextView mTopicSummary;
    @BindView(R.id.cover)
    ImageView mCover;

    public MaleCard(Context context) {
        super(context);
        mCardTitle.setText("男生精选");

    }

    public MaleCard(Context context, String keyId, String gender) {
        super(context);
        mKeyID = keyId;
        mCardTitle.setText("男生精选");
        mGender = gender;
    }

    public MaleCard(Context context, String title, String keyId, String gender) {
        super(context);
        mCardTitle.setText(title);
        mTitle = title;
        mKeyID = keyId;
        mGender = gender;
    }

    @Override
    public void findView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.addItemDecoration(new GridFirstItemLeftSpceDecoration());

        // initListener and onBindView both use mAdapter, so findView must run before them.
        mAdapter = new GeneralListAdapter();
        mAdapter.setBlend(true, 3);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((view, o, i) -> {
            BookInfoModel bookInfo = (BookInfoModel) o;
            // The tap is logged with the book's id as JSON before the detail page opens.
            EventAnalytics.getInstance().onEvent("8ec56217fbc5c28f5af7471c7d1f59ed", TextUtils.toJson(new BookExposureModel(bookInfo.id)));
            BookInfoActivity.start(getActivityFromView(), bookInfo, 1);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_male_card_layout;
    }

    @Override
    public void onBindView(List<BookInfoModel> novels) {
        // A null or empty list changes nothing, keeping both the old items and the topic row's
        // visibility.
        if (novels != null && novels.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(novels);
            mSpecialView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindView(List<SpeciaModel> topics, List<BookInfoModel> novels) {
        // Only the first topic is shown; storing it as the row's tag is what onClick reads back
        // when the row is tapped.
        if (topics != null && topics.size() > 0) {
            // The bottom line is hidden whenever a topic is shown and is not made visible again by
            // this method.
            mBottomLine.setVisibility(View.GONE);
            mSpecialView.setVisibility(View.VISIBLE);
            mSpecialView.setTag(topics.get(0));
            mTopicTitle.setText(topics.get(0).title);
            mTopicSummary.setText(topics.get(0).description);
            ImageLoader.loadImage(topics.get(0).cover, mCover);
        } else {
            mSpecialView.setVisibility(View.GONE);
        }
        // Books are replaced independently of the topic, so topics given with no books keep the
        // previous grid items.
        if (novels != null && novels.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(novels);
        }
    }

    @OnClick({R.id.card_more,R.id.special_item})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_more:
                GeneralListActivity.start(getActivityFromView(),mCardTitle.getText().toString(), mKeyID, mGender);
                break;
            case R.id.special_item:
                SpeciaModel topic = (SpeciaModel) view.getTag();
                SpecialDetailsActivity.start(getActivityFromView(), topic);
                break;
            default:
                break;
        }
    }

    @Override
    protected void isDisplayed() {
        // Only children currently attached to the RecyclerView are checked; other books are
        // reported when they are attached and this runs again.
        for (int num = 0; num < mRecyclerView.getChildCount(); num++) {
            View view = mRecyclerView.getChildAt(num);
            Point size = new Point();
            ((FragmentActivity) getContext()).getWindowManager().getDefaultDisplay().getSize(size);
            int screenWidth = size.x;
            int screenHeight = size.y;
            // Each child's tag is expected to be its BookInfoModel.
            BookInfoModel tagModel = (BookInfoModel) view.getTag();
            Rect rect = new Rect(0, 0, screenWidth, screenHeight);
            // getLocalVisibleRect returns true when any part of the child is visible on screen.
            boolean isContains = view.getLocalVisibleRect(rect);
            // The flag lives on the model object, so a book is reported once per model instance;
            // rebinding with new model objects makes them reportable again.
            if (isContains && !tagModel.isDisplayed) {
                tagModel.isDisplayed = true;
                view.setTag(tagModel);
                EventAnalytics.getInstance().onEvent("e51f6c856c3a948acf6abf3c9cd8fece", toJson(new BookExposureModel(tagModel.id)));
                L.e("-------- 男生精选小说：" + tagModel.title + " 进入屏幕可见区域, 上报曝光数据-----------");
            }
        }
    }
}
