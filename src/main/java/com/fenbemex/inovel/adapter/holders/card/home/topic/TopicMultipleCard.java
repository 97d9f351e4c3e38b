/*
 * Shows the home-feed topic list as a two-column grid of cards. findView builds the grid and its
 * adapter. initListener then attaches a click handler to that adapter, so findView must run first
 * or mAdapter is still null. A click opens SpecialDetailsActivity for the clicked model and logs
 * an analytics event carrying its title. onBindView swaps the adapter's contents for the topics in
 * the HomeModel it receives.
 */
package com.fenbemex.inovel.adapter.holders.card.home.topic;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.SpecialTopicCardAdapter;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.models.HomeModel;
import com.fenbemex.inovel.data.models.SpeciaModel;
import com.fenbemex.inovel.ui.main.special.SpecialDetailsActivity;
import com.fenbemex.inovel.utils.UmengEventUtil;
import com.fenbemex.inovel.widgets.recycleview.GridSpaceItemDecoration;

import java.util.HashMap;

public class TopicMultipleCard extends BaseView<SpeciaModel> {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    SpecialTopicCardAdapter mAdapter;

    public TopicMultipleCard(Context context) {
        super(context);
    }

    @Override
    public void findView() {
        mRecyclerView.setFocusable(false);
        // Two columns per row, so five topics fill three rows and the last row holds one card.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(getContext(),7.5f));
        mAdapter = new SpecialTopicCardAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object holder, int position) {
                // The listener's second argument is used as the clicked item's model, not a view
                // holder; anything else here throws ClassCastException.
                SpeciaModel speciaModel = (SpeciaModel) holder;
                SpecialDetailsActivity.start(getActivityFromView(),speciaModel);

                UmengEventUtil
                        .getInstance()
                        .event(getContext(), UmengEventUtil.PageEventHomeParams.EVENT_ID_main_tab_home_event_list,
                                new HashMap<String, String>() {{
                                    // A null model leaves the map empty, so the event is still
                                    // sent but carries no name.
                                    if (speciaModel != null) {
                                        if (EmptyUtil.isEmpty(speciaModel.title)){
                                            // When EmptyUtil.isEmpty(title) holds, "" is written into the model
                                            // itself, so the change outlasts this event.
                                            speciaModel.title = "";
                                        }
                                        put("name", speciaModel.title);
                                    }

                                }});
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_topic_multiple_card_layout;
    }

    @Override
    public void onBindView(HomeModel data) {
        // With null data or a null list the old cards stay on screen; an empty list instead
        // reaches clear and empties the grid.
        if (data == null || data.topic_list == null) {
            return;
        }
        // Clearing first makes a rebind replace the list rather than append to it.
        mAdapter.clear();
        mAdapter.addAll(data.topic_list);
    }
}
