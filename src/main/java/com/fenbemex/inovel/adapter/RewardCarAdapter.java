/*
 * Binds Reward_DataModel items to RewardItemHolder rows, with an @Inject constructor for Dagger.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.RewardItemHolder;
import com.fenbemex.inovel.data.models.Reward_DataModel;

import javax.inject.Inject;

public class RewardCarAdapter extends RecyclerAdapter<Reward_DataModel, RewardItemHolder> {

    @Inject
    public RewardCarAdapter() {
    }

    @Override
    protected RewardItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new RewardItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(RewardItemHolder holder, Reward_DataModel data, int position) {
        // Only the item reaches the holder, not its position.
        holder.onBindView(data);
    }
}
