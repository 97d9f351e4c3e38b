/*
 * Binds Reward_DataModel items to RewardHistoryItemHolder rows, and Dagger can build it through
 * the @Inject constructor.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.RewardHistoryItemHolder;
import com.fenbemex.inovel.data.models.Reward_DataModel;

import javax.inject.Inject;

public class RewardHistoryListAdapter extends RecyclerAdapter<Reward_DataModel, RewardHistoryItemHolder> {

    @Inject
    public RewardHistoryListAdapter() {
    }

    @Override
    protected RewardHistoryItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new RewardHistoryItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(RewardHistoryItemHolder holder, Reward_DataModel data, int position) {
        // The holder receives the item alone, without its position.
        holder.onBindView(data);
    }
}
