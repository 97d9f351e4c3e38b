/*
 * Renders a home-screen card with up to two special entries above a three-column book grid, filled
 * through the two onBindView overloads. Each special slot keeps its SpeciaModel as the row's tag,
 * and onClick casts it back to open the detail screen. Grid clicks and the more button open the
 * book screen and the list screen. isDisplayed reports each visible book once, guarded by the
 * isDisplayed flag on the model object.
 */
package com.fenbemex.inovel.adapter.holders.card.home.male;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Description: 热门连载小说卡片
 */
public class HotOngoingCard extends BaseView<BookInfoModel> {

    GeneralListAdapter mAdapter;

    @BindView(R.id.card_title)
    TextView mCardTitle;

    @BindView(R.id.topic_title_1)
    TextView mTopicTitle1;

    @BindView(R.id.topic_title_2)
    TextView mTopicTitle2;

    @BindView(R.id.topic_summary_1)
    TextView mTopicSummary1;

    @BindView(R.id.topic_summary_2)
    TextView mTopicSummary2;

    @BindView(R.id.cover1)
    ImageView mCover1;

    @BindView(R.id.cover2)
    ImageView mCover2;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.special_view)
    LinearLayout mSpecialView;

    @BindView(R.id.special_item1)
    LinearLayout mSpecialView1;

    @BindView(R.id.special_item2)
    LinearLayout mSpecialView2;

    /**
     * Sets only the title. mKeyID and mGender keep whatever values they start with, and both are
     * passed to the more screen.
     */
    public HotOngoingCard(Context context) {
        super(context);
        mCardTitle.setText("火热连载");
    }

    /**
     * Leaves mGender unset, unlike the four-argument form.
     */
    public HotOngoingCard(Context context, String CategoryId) {
        super(context);
        mKeyID = CategoryId;
        mCardTitle.setText("火热连载");
    }

    /**
     * The tag name is shown as the card title and is also kept in mTitle.
     */
    public HotOngoingCard(Context context, String TagName, String CategoryId, String gender) {
        super(context);
        mCardTitle.setText(TagName);
        mTitle = TagName;
        mKeyID = CategoryId;
        mGender = gender;
    }

    @Override
    public void findView() {
        // Three columns per row, with GridFirstItemLeftSpceDecoration added to the grid before the
        // adapter is attached.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.addItemDecoration(new GridFirstItemLeftSpceDecoration());
        mAdapter = new GeneralListAdapter();
        mAdapter.setBlend(true, 3);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        // Requires findView to have created mAdapter. The click event is logged with the book id
        // as JSON before the detail screen opens.
        mAdapter.setOnItemClickListener((view, item, position) -> {
            EventAnalytics.getInstance().onEvent("8b3bd31bed368daf9dbfefcb1cca23c4", TextUtils.toJson(new BookExposureModel(item.id)));
            BookInfoActivity.start(getActivityFromView(), item, 1);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_hot_ongoing_card_layout;
    }

    @Override
    public void onBindView(List<SpeciaModel> specia_list, List<BookInfoModel> data_list) {
        // Fills two special slots from entries 0 and 1; with one entry the second slot is hidden.
        // With none, the whole two-slot block is hidden.
        if (specia_list != null && specia_list.size() > 0) {
            mSpecialView.setVisibility(View.VISIBLE);
            // onClick reads this tag back for the first slot.
            mSpecialView1.setTag(specia_list.get(0));
            mTopicTitle1.setText(specia_list.get(0).title);
            mTopicSummary1.setText(specia_list.get(0).description);
            ImageLoader.loadDisBitmapImage(specia_list.get(0).cover, mCover1);

            if (specia_list.size() > 1) {
                mSpecialView2.setVisibility(View.VISIBLE);
                mSpecialView2.setTag(specia_list.get(1));
                mTopicTitle2.setText(specia_list.get(1).title);
                mTopicSummary2.setText(specia_list.get(1).description);
                ImageLoader.loadDisBitmapImage(specia_list.get(1).cover, mCover2);
            } else {
                mSpecialView2.setVisibility(View.GONE);
            }
        } else {
            mSpecialView.setVisibility(View.GONE);
        }
        // A null or empty book list keeps the grid's previous items.
        if (data_list != null && data_list.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(data_list);
        }
    }

    @Override
    public void onBindView(List<BookInfoModel> book_list) {
        // Unlike FantasyCard, a null or empty list leaves the card and its current items as they
        // are. Only a non-empty list replaces the items and hides the special block.
        if (book_list != null && book_list.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(book_list);
            mSpecialView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.card_more, R.id.special_item1, R.id.special_item2})
    public void onClick(View view) {
        // Both special slots open the same detail screen; which entry opens depends only on the
        // tag set on the slot in onBindView.
        switch (view.getId()) {
            case R.id.card_more:
                GeneralListActivity.start(getActivityFromView(), mCardTitle.getText().toString(), mKeyID, mGender);
                break;
            case R.id.special_item1:
                SpecialDetailsActivity.start(getActivityFromView(), (SpeciaModel) view.getTag());
                break;
            case R.id.special_item2:
                SpecialDetailsActivity.start(getActivityFromView(), (SpeciaModel) view.getTag());
                break;
        }
    }

    @Override
    protected void isDisplayed() {
        // Every attached child is checked on each call, and the model flag prevents repeated
        // reports.
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View view = mRecyclerView.getChildAt(i);
            Point size = new Point();
            ((FragmentActivity) getContext()).getWindowManager().getDefaultDisplay().getSize(size);
            int w = size.x;
            int h = size.y;

            // Each grid child must carry its BookInfoModel as its tag.
            BookInfoModel model = (BookInfoModel) view.getTag();

            Rect rect = new Rect(0, 0, w, h);

            // Any visible part counts. Once flagged, the same model object is never reported
            // again, even after scrolling off and back.
            if (view.getLocalVisibleRect(rect) && !model.isDisplayed) {
                model.isDisplayed = true;
                view.setTag(model);
                EventAnalytics.getInstance().onEvent("90553ac7929b0ddd5e91be9767737746", toJson(new BookExposureModel(model.id)));
                L.e("-------- 潜力新作小说：" + model.title + " 进入屏幕可见区域, 上报曝光数据-----------");
            }
        }
    }
}
