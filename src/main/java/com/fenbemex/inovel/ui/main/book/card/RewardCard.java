/*
 * Shows a book's reward ranking in a card. The first three rewarders go to a vertical billboard
 * list and the rest to a horizontal list, and a separate panel appears when there are none. The
 * two-argument onBindView chooses which panels are visible and splits the data. The book id it
 * stores is what both the billboard tap and the card tap pass to RewardHistoryActivity. Tapping an
 * entry in the horizontal list opens that rewarder's personal page.
 */
package com.fenbemex.inovel.ui.main.book.card;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.BillboardAdapter;
import com.fenbemex.inovel.adapter.RewardCarAdapter;
import com.fenbemex.inovel.adapter.holders.BaseHolder;
import com.fenbemex.inovel.data.models.Reward_DataModel;
import com.fenbemex.inovel.ui.main.PersonPage.PersonalPage;
import com.fenbemex.inovel.ui.main.book.reward.RewardHistoryActivity;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RewardCard extends BaseHolder<List<Reward_DataModel>> {
    @BindView(R.id.reward_recycler_view)
    RecyclerView mRecyclerView;
    RewardCarAdapter mAdapter;
    @BindView(R.id.reward_recycler_billboard)
    RecyclerView mBillBoardRecycleview;
    BillboardAdapter billboardAdapter;
    @BindView(R.id.reward_history)
    RelativeLayout rlRewards; // 有打赏
    @BindView(R.id.rl_no_reward)
    RelativeLayout rlNoRewards; // 无打赏

    /**
     * This is null until onBindView(data, nid) runs, so a tap before binding passes null to
     * RewardHistoryActivity.
     */
    private String nid; // 书id

    /**
     * Dagger can build this card through the Inject constructor, given a Context.
     */
    @Inject
    public RewardCard(Context context) {
        super(context);
        mBillBoardRecycleview.setFocusable(false);
        mBillBoardRecycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        billboardAdapter = new BillboardAdapter();
        billboardAdapter.setSetLineShow(true);  // 每个榜单条目下面都需要有分割线
        mBillBoardRecycleview.setFocusable(false);
        mBillBoardRecycleview.setAdapter(billboardAdapter);

        // 普通榜单列表
        mAdapter = new RewardCarAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setAdapter(mAdapter);

        // 点击榜单跳转打赏记录
        billboardAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object item, int position) {
                // Any billboard entry opens the same history screen, and the clicked item and
                // position are ignored.
                RewardHistoryActivity.start(getActivity(), nid);
            }
        });

        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object item, int position) {
                if (!CommonUtil.isFastDoubleClick()) {
                    // The item is cast to Reward_DataModel, so the horizontal adapter must hold
                    // only that type. Double taps are filtered out before the page opens.
                    PersonalPage.start(getContext(), ((Reward_DataModel)item).member_id);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_reward_card_layout;
    }

    @Override
    public void onBindView(List<Reward_DataModel> data) {
    }

    /**
     * 绑定数据
     * @param data 打赏榜数据
     * @param nid 书id
     */
    public void onBindView(List<Reward_DataModel> data, String nid) {
        // nid is stored before branching, so every later tap uses the most recent book. data must
        // be non-null, because size() is called on it.
        this.nid = nid;
        if (data.size() == 0) { // 无打赏人员
            rlNoRewards.setVisibility(View.VISIBLE);
            mBillBoardRecycleview.setVisibility(View.GONE);
            rlRewards.setVisibility(View.GONE);
        } else if (data.size() <= 3) { // 打赏人前三名
            rlNoRewards.setVisibility(View.GONE);
            mBillBoardRecycleview.setVisibility(View.VISIBLE);
            rlRewards.setVisibility(View.GONE);
            // clear() runs before addAll, so the billboard holds only this call's entries.
            billboardAdapter.clear();
            billboardAdapter.addAll(data);
        } else {  // 包括普通榜单的榜单
            rlNoRewards.setVisibility(View.GONE);
            mBillBoardRecycleview.setVisibility(View.VISIBLE);
            rlRewards.setVisibility(View.VISIBLE);
            List<Reward_DataModel> billBoardData = new ArrayList<>();
            List<Reward_DataModel> ordinaryData = new ArrayList<>();
            // For example, with 5 entries, indices 0 to 2 go to billBoardData and indices 3 to 4
            // go to ordinaryData. The input order is kept as the ranking shown.
            for (int i = 0; i < data.size(); i++) {
                if (i < 3) {
                    billBoardData.add(data.get(i));
                } else {
                    ordinaryData.add(data.get(i));
                }
            }
            billboardAdapter.clear();
            billboardAdapter.addAll(billBoardData);
            mAdapter.clear();
            mAdapter.addAll(ordinaryData);
        }
    }

    /**
     * 打赏记录
     */
    @OnClick(R.id.llRewardCard)
    public void onClick() {
        // Opens the full reward history for the stored book id, then records the reward-list event
        // through UmengEventUtil.
        RewardHistoryActivity.start(getActivity(), nid);
        UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventBookInfoParams.EVENT_ID_bookInfo_event_reward_lis);
    }
}
