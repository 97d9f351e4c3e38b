/*
 * Shows a titled home card with a four-column grid of at most five books; tapping a book opens its
 * detail page and logs an analytics event, and the "more" control opens the full list. findView
 * builds the grid and its adapter, initListener attaches the item handler to that adapter, and
 * onBindView fills the title, divider and items from a HomeModel. The "more" click passes on the
 * title, key id and gender held in the base class, so it carries the list's id only after
 * onBindView has run.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.GuessLikeAdapter;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.HomeModel;
import com.fenbemex.inovel.data.models.NovelListData;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.main.currency.GeneralListActivity;
import com.fenbemex.inovel.utils.UmengEventUtil;
import com.fenbemex.inovel.widgets.recycleview.GridLeftSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuessLikeCard extends BaseView<BookInfoModel> {

    GuessLikeAdapter mAdapter;


    @BindView(R.id.card_title)
    TextView mCardTitle;
    @BindView(R.id.view_line)
    View mLineSpace;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    public GuessLikeCard(Context context) {
        super(context);
    }

    /**
     * Setting the title here requires the base constructor to have already bound mCardTitle; a
     * later onBindView overwrites it with the list name.
     */
    public GuessLikeCard(Context context, String title) {
        super(context);
        mCardTitle.setText(title);
    }

    @Override
    public void findView() {
        mRecyclerView.setFocusable(false);

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        mRecyclerView.addItemDecoration(new GridLeftSpacingItemDecoration(getContext(), 15, 1, 1.0F,getResources().getColor(R.color.common_color_FFEEEEEE)));

        // initListener and onBindView both use mAdapter, so both depend on findView having created
        // it first.
        mAdapter = new GuessLikeAdapter();
        mAdapter.setCount(1);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        // The item arrives untyped and is cast to BookInfoModel; the detail page opens before the
        // event is logged.
        mAdapter.setOnItemClickListener((view, o, i) -> {
            BookInfoModel bookInfo = (BookInfoModel) o;
            BookInfoActivity.start(getActivityFromView(), bookInfo, 1);
            HashMap<String, String> paramsMap = new HashMap<>();
            // With a null book the event carries an empty map; a title that EmptyUtil reports
            // empty is rewritten to "" on the model object itself, not only in the map.
            if (bookInfo != null) {
                if (EmptyUtil.isEmpty(bookInfo.title)) {
                    bookInfo.title = "";
                }
                paramsMap.put("name", bookInfo.title);
            }
            UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventHomeParams.EVENT_ID_main_tab_home_event_list,paramsMap);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_guess_like_card_layout;
    }

    @Override
    public void onBindView(HomeModel real) {
        if (real != null && real.novel_list != null) {
            NovelListData data = real.novel_list;
            mCardTitle.setText(data.name);
            mTitle = data.name;
            mKeyID = data.id;
            // Only a list with exactly this fixed name hides the divider line; any other name
            // shows it.
            if ("本周热门".equals(data.name)) {
                mLineSpace.setVisibility(View.GONE);
            } else {
                mLineSpace.setVisibility(View.VISIBLE);
            }
            // A null or empty novels list leaves the adapter's previous items in place.
            if (data.novels != null && data.novels.size() > 0) {
                mAdapter.clear();
                // Only the first five books are kept: eight novels give indexes 0 to 4, while
                // three novels are all added unchanged.
                if (data.novels.size() > 5) {
                    List<BookInfoModel> novelList = new ArrayList();
                    for (int i = 0; i < data.novels.size() && i < 5; i++) {
                        novelList.add(data.novels.get(i));
                    }
                    mAdapter.addAll(novelList);
                } else {
                    mAdapter.addAll(data.novels);
                }
                mRecyclerView.setFocusable(false);
            }
        }
    }

    @OnClick({R.id.card_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_more:
                GeneralListActivity.start(getActivityFromView(),mCardTitle.getText().toString(), mKeyID, mGender);
                break;
            default:
                break;
        }
    }
}
