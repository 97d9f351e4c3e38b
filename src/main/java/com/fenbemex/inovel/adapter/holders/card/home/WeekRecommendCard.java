/*
 * Shows a 本周推荐 card with a three-column grid of books. Clicking a book opens its detail screen,
 * and the more button opens the full list for mKeyID and mGender. findView creates the adapter,
 * which must exist before initListener and onBindView use it.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.GridListAdapter;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.main.currency.GeneralListActivity;

import java.util.List;

import javax.inject.Inject;

public class WeekRecommendCard extends BaseView<BookInfoModel> {
    public boolean isDisplay = false;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    GridListAdapter mAdapter;
    @BindView(R.id.card_title)
    TextView mCardTitle;

    @Inject
    public WeekRecommendCard(Context context) {
        super(context);
    }

    /**
     * Sets only the key id. The title comes from initData, and mGender stays unset.
     */
    public WeekRecommendCard(Context context,String keyID) {
        super(context);
        this.mKeyID = keyID;
    }

    public WeekRecommendCard(Context context, String keyID, String gender) {
        super(context);
        mCardTitle.setText("本周推荐");
        this.mKeyID = keyID;
        this.mGender = gender;
    }

    @Override
    public void findView() {

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        mAdapter = new GridListAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }






    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int pos) {
                BookInfoModel bookInfoModel = (BookInfoModel) o;
                // Opens the detail screen directly; no analytics event is sent on click in this
                // card.
                BookInfoActivity.start(getActivityFromView() , bookInfoModel,1);
            }
        });
    }

    @Override
    public void initData() {

        // Sets the fixed title. The three-argument constructor sets the same text.
        mCardTitle.setText("本周推荐");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_week_recommend_card_layout;
    }

    @Override
    public void onBindView(List<BookInfoModel> data) {

        // Always clears and replaces the items, with no null or empty check, so an empty list
        // empties the grid.
        mAdapter.clear();
        mAdapter.addAll(data);
        mRecyclerView.setFocusable(false);
    }

    @OnClick({R.id.card_more})
    public void onClick(View view) {
        // Uses the displayed title, mKeyID and mGender. The one- and two-argument constructors
        // never assign mGender in this class.
        GeneralListActivity.start(getActivityFromView(),mCardTitle.getText().toString(),mKeyID,mGender);
    }
}
