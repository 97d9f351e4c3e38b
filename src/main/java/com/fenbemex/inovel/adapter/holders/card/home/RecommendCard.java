/*
 * Shows a recommendation card with a three-column grid of books and an optional section of up to
 * two featured topics. Its binding fills the view fields and sends clicks on the "more" button and
 * on both topic rows into onClick. onClick opens either the full list or a topic's detail screen.
 * A tap on a grid book reports a click event and opens the book's page. isDisplayed reports each
 * grid book once when its cell is on screen, and it flags the model so later passes skip that
 * book.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.GridListAdapter;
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

import java.util.List;

public class RecommendCard extends BaseView<BookInfoModel> {

    public boolean isDisplay = false;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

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

    @BindView(R.id.special_item1)
    LinearLayout mSpecialView1;

    @BindView(R.id.special_item2)
    LinearLayout mSpecialView2;

    @BindView(R.id.special_view)
    LinearLayout mSpecialView;

    GridListAdapter mAdapter;

    /**
     * Every constructor writes mCardTitle right after super(context), so the view fields must
     * already be bound when the base constructor returns.
     */
    public RecommendCard(Context context) {
        super(context);
        mCardTitle.setText("主编力荐");
    }

    public RecommendCard(Context context, String key){
        super(context);
        this.mKeyID = key;
        mCardTitle.setText("主编力荐");
    }

    /**
     * The given title is shown on screen and also kept as mTitle. The id and gender are kept for
     * the "more" list that onClick opens.
     */
    public RecommendCard(Context context, String title,String id,String gender) {
        super(context);
        mCardTitle.setText(title);
        this.mTitle = title;
        this.mKeyID = id;
        this.mGender = gender;
    }

    @Override
    public void findView() {
        // Three columns, so six books fill two rows.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // mAdapter is assigned only here, so initListener depends on findView having run first.
        mAdapter = new GridListAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        // Each tap reports a click event with the book id before the book's page opens. The item
        // is cast to BookInfoModel, so the adapter may hold nothing but books.
        mAdapter.setOnItemClickListener((view, item, index) -> {
            BookInfoModel book = (BookInfoModel) item;
            EventAnalytics.getInstance().report("d73c7c8203694ccb96777db329b59ca9", TextUtils.toJson(new BookExposureModel(book.id)));
            BookInfoActivity.start(getActivityFromView(), (BookInfoModel) item, 1);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_recommend_card_layout;
    }

    @Override
    public void onBindView(List<BookInfoModel> items) {
        // A null or empty list leaves both the grid and the topic section as they are. Any other
        // list replaces the grid and hides the topic section, because this overload receives no
        // topics.
        if (items != null && items.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(items);
            mSpecialView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindView(List<SpeciaModel> specia, List<BookInfoModel> items) {
        // Index 0 is read from any non-empty list, and index 1 only when a second topic exists.
        // Each topic becomes the tag of its row so onClick can pass it on.
        if (specia != null && specia.size() > 0) {
            mSpecialView.setVisibility(View.VISIBLE);
            mSpecialView1.setTag(specia.get(0));
            mTopicTitle1.setText(specia.get(0).title);
            mTopicSummary1.setText(specia.get(0).description);
            ImageLoader.loadImage(specia.get(0).cover,mCover1);

            if (specia.size() > 1) {
                mSpecialView2.setVisibility(View.VISIBLE);
                mSpecialView2.setTag(specia.get(1));
                mTopicTitle2.setText(specia.get(1).title);
                mTopicSummary2.setText(specia.get(1).description);
                ImageLoader.loadImage(specia.get(1).cover,mCover2);
            } else {
                mSpecialView2.setVisibility(View.GONE);
            }
        } else {
            // This branch hides the section; the branch above shows it again.
            mSpecialView.setVisibility(View.GONE);
        }

        // Example: two topics and nine books show both topic rows and a nine-book grid. Two topics
        // and an empty book list show both rows and keep the previous books.
        if (items != null && items.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(items);
        }
    }

    @OnClick({R.id.card_more, R.id.special_item1, R.id.special_item2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_more:
                // Passes the title currently on screen, so a title set by a constructor travels
                // with the request, together with mKeyID and mGender.
                GeneralListActivity.start(getActivityFromView(), mCardTitle.getText().toString(), mKeyID,mGender);
                break;
            case R.id.special_item1:
                // The tag holds the SpeciaModel that the two-list onBindView stored on this row.
                SpecialDetailsActivity.start(getActivityFromView(), (SpeciaModel) view.getTag());
                break;
            case R.id.special_item2:
                SpecialDetailsActivity.start(getActivityFromView(), (SpeciaModel) view.getTag());
                break;
        }
    }

    @Override
    protected void isDisplayed() {
        // Only the children the RecyclerView has attached right now are checked, so books that are
        // not laid out wait for a later pass.
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View view = mRecyclerView.getChildAt(i);
            // The cast requires the card's context to be a FragmentActivity. The display size is
            // read again for each child.
            Point point = new Point();
            ((FragmentActivity) getContext()).getWindowManager().getDefaultDisplay().getSize(point);
            int screenWidth = point.x;
            int screenHeight = point.y;
            Rect rect = new Rect(0, 0, screenWidth, screenHeight);
            // Each child must carry its BookInfoModel as its tag. getLocalVisibleRect returns true
            // when any part of the child is on screen and writes that part into rect. The flag on
            // the model then stops a second report for the same book object.
            BookInfoModel item = (BookInfoModel) view.getTag();
            //判断该View是否在当前可视区域
            if (view.getLocalVisibleRect(rect) && !item.isDisplayed) {
                item.isDisplayed = true;
                view.setTag(item);
                // The event id string is passed unchanged, with the book id serialized to JSON as
                // the payload.
                EventAnalytics.getInstance().report("422e1804a671f2dd562edf7d3d0a1c86", toJson(new BookExposureModel(item.id)));
                L.e("-------- 主编力荐小说：" + item.title + " 进入屏幕可见区域, 上报曝光数据-----------");
            }
        }
    }

}
