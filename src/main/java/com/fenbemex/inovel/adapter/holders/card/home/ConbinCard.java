/*
 * A home-page card that shows a titled two-column grid of books from a HomeModel's novel list,
 * with a "more" link. findView builds the grid and adapter, initListener hooks item taps, and
 * onBindView fills the title, key id and adapter. initListener uses mAdapter, so findView must run
 * before it. Tapping an item opens BookInfoActivity and records a list event through
 * UmengEventUtil. Tapping card_more opens GeneralListActivity with the current title, mKeyID and
 * mGender.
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
import com.fenbemex.inovel.adapter.CombinListAdapter;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.HomeModel;
import com.fenbemex.inovel.data.models.NovelListData;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.main.currency.GeneralListActivity;
import com.fenbemex.inovel.utils.UmengEventUtil;
import com.fenbemex.inovel.widgets.recycleview.GridConbinCardDecoration;

import java.util.HashMap;

public class ConbinCard extends BaseView<BookInfoModel> {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.card_title)
    TextView mCardTitle;
    @BindView(R.id.view_line)
    View mLineSpace;

    CombinListAdapter mAdapter;

    public ConbinCard(Context context) {
        super(context);
    }

    public ConbinCard(Context context, String title) {
        super(context);
        // Calls setText right after super returns, so this constructor depends on mCardTitle being
        // bound by then.
        mCardTitle.setText(title);
    }

    @Override
    public void findView() {
        mRecyclerView.setFocusable(false);
        // Two columns per row; the adapter created below gets its items only from onBindView.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.addItemDecoration(new GridConbinCardDecoration(getContext(), 1, getResources().getColor(R.color.common_color_FFEEEEEE)));
        mAdapter = new CombinListAdapter();
        mAdapter.setCount(1);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        // The book page opens before the null check, so a null model still opens the page but logs
        // an empty map. A blank title is written back into the model itself as "" before it is
        // logged as name.
        mAdapter.setOnItemClickListener((view, item, position) -> {
            BookInfoModel model = item;
            BookInfoActivity.start(getActivityFromView(), model, 1);

            HashMap<String, String> map = new HashMap<>();
            if (model != null) {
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

    @OnClick(R.id.card_more)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_more:
                // The title comes from the TextView, so it reflects the last onBindView or
                // constructor title. mGender is inherited and never set in this class.
                GeneralListActivity.start(getActivityFromView(), mCardTitle.getText().toString(), mKeyID, mGender);
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_conbin_card_layout;
    }

    @Override
    public void onBindView(HomeModel homeModel) {
        // Missing data leaves the card unchanged, including the title and key id from any earlier
        // bind.
        if (homeModel == null || homeModel.novel_list == null) {
            return;
        }
        NovelListData model = homeModel.novel_list;
        mCardTitle.setText(model.name);
        mTitle = model.name;
        mKeyID = model.id;
        // The separator line is hidden only when the list name equals this fixed literal; any
        // other name, or null, shows it.
        if ("本周热门".equals(model.name)) {
            mLineSpace.setVisibility(View.GONE);
        } else {
            mLineSpace.setVisibility(View.VISIBLE);
        }
        // 数据更新
        if (model.novels != null && model.novels.size() > 0) {
            // Only a non-empty list replaces the items; a null or empty list keeps the previous
            // ones. The items come from the same list as model.novels.
            mAdapter.clear();
            mAdapter.addAll(homeModel.novel_list.novels);
            mRecyclerView.setFocusable(false);
        }
    }
}
