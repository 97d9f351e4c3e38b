/*
 * Renders a home-screen card of books in a three-column grid, optionally topped by one featured
 * special entry with a title, description and cover. A host fills it through one of the two
 * onBindView overloads. The special entry is stored as the tag of its row, so the click handler
 * can read it back. Grid item clicks, the more button and the special row each open another
 * screen. isDisplayed walks the grid's children and reports each book's exposure once, guarded by
 * a flag kept on the book model itself.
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
import android.widget.RelativeLayout;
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

/**
 * Description: 玄幻·奇幻小说卡片
 */
public class FantasyCard extends BaseView<BookInfoModel> {

    GridListAdapter mAdapter;

    @BindView(R.id.card_title)
    TextView mCardTitle;
    @BindView(R.id.title)
    TextView mTopicTitle;
    @BindView(R.id.description)
    TextView mTopicSummary;
    @BindView(R.id.cover)
    ImageView mCover;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.special_item)
    RelativeLayout mSpecialView;
    @BindView(R.id.bottom_line)
    View mBottomLine;

    public boolean isDisplay = false;

    /**
     * Relies on super(context) having already bound the views, since mCardTitle is used right
     * after. This form leaves mKeyID unset and fixes the gender to male.
     */
    public FantasyCard(Context context) {
        super(context);
        mCardTitle.setText("玄幻·奇幻");
        mGender = "male";
    }

    public FantasyCard(Context context, String categoryId, String gender) {
        super(context);
        mCardTitle.setText("玄幻·奇幻");
        mKeyID = categoryId;
        mGender = gender;
    }

    /**
     * The tag name serves both as the visible card title and as mTitle; the more button later
     * forwards the visible title text.
     */
    public FantasyCard(Context context, String TagName, String categoryId, String gender) {
        super(context);
        mCardTitle.setText(TagName);
        mTitle = TagName;
        mKeyID = categoryId;
        mGender = gender;
    }

    @Override
    public void findView() {
        // Three columns per row, so a list of six books lays out as two rows.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new GridListAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        // Needs mAdapter, so findView must have run before this method. The click event is logged
        // with the book id as JSON before the detail screen opens.
        mAdapter.setOnItemClickListener((view, item, position) -> {
            EventAnalytics.getInstance().onEvent("d73c7c8203694ccb96777db329b59ca9", TextUtils.toJson(new BookExposureModel(item.id)));
            BookInfoActivity.start(getActivityFromView(), item, 1);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_fantasy_card_layout;
    }

    @Override
    public void onBindView(List<SpeciaModel> specia_list, List<BookInfoModel> data_list) {
        // Only the first special entry is shown and any further entries are ignored. Showing it
        // hides the bottom divider, while the else branch leaves the divider as it is.
        if (specia_list != null && specia_list.size() > 0) {
            mBottomLine.setVisibility(View.GONE);
            mSpecialView.setVisibility(View.VISIBLE);
            // onClick reads this tag back to know which special to open.
            mSpecialView.setTag(specia_list.get(0));
            mTopicTitle.setText(specia_list.get(0).title);
            mTopicSummary.setText(specia_list.get(0).description);
            ImageLoader.loadImage(specia_list.get(0).cover, mCover);
        } else {
            mSpecialView.setVisibility(View.GONE);
        }
        // A null or empty list keeps the grid's previous items rather than clearing them.
        if (data_list != null && data_list.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(data_list);
        }
    }

    @Override
    public void onBindView(List<BookInfoModel> book_list) {
        // Here a null or empty list hides the whole card, not just the grid. A non-empty list
        // replaces the items and hides the special row, since this overload carries no special
        // data.
        if (book_list != null && book_list.size() > 0) {
            mAdapter.clear();
            mAdapter.addAll(book_list);
            mSpecialView.setVisibility(View.GONE);
        } else {
            setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.card_more, R.id.special_item})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_more:
                // Passes the title currently on screen, so a card built with a tag name forwards
                // that name rather than the default.
                GeneralListActivity.start(getActivityFromView(), mCardTitle.getText().toString(), mKeyID, mGender);
                break;
            case R.id.special_item:
                SpecialDetailsActivity.start(getActivityFromView(), (SpeciaModel) view.getTag());
                break;
        }
    }

    @Override
    protected void isDisplayed() {
        // Every attached grid child is checked on each call, not only newly shown ones; the model
        // flag is what prevents a second report.
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View view = mRecyclerView.getChildAt(i);
            // The cast requires this card to sit in a FragmentActivity context. The screen size
            // only seeds rect, which getLocalVisibleRect overwrites with the child's visible part.
            Point size = new Point();
            ((FragmentActivity) getContext()).getWindowManager().getDefaultDisplay().getSize(size);
            int w = size.x;
            int h = size.y;

            // Expects each grid child to carry its BookInfoModel as its tag.
            BookInfoModel model = (BookInfoModel) view.getTag();

            Rect rect = new Rect(0, 0, w, h);

            // getLocalVisibleRect returns true when any part of the child is on screen, so partial
            // visibility counts. Setting isDisplayed on the model means a book is reported once
            // per model object, even if it scrolls out and back in.
            if (view.getLocalVisibleRect(rect) && !model.isDisplayed) {
                model.isDisplayed = true;
                view.setTag(model);
                EventAnalytics.getInstance().onEvent("422e1804a671f2dd562edf7d3d0a1c86", toJson(new BookExposureModel(model.id)));
                L.e("-------- 主编力荐小说：" + model.title + " 进入屏幕可见区域, 上报曝光数据-----------");
            }
        }
    }
}
