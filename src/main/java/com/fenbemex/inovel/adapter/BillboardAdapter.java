/*
 * Binds Reward_DataModel entries to RewardBillboardHolder rows and hands each holder a line flag
 * along with the entry.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.RewardBillboardHolder;
import com.fenbemex.inovel.data.models.Reward_DataModel;

/**
 * Top rewarders; each row shows its rank from the position it is bound at.
 */
public class BillboardAdapter extends RecyclerAdapter<Reward_DataModel, RewardBillboardHolder> {

    /**
     * False until setSetLineShow is called. A change reaches only rows bound afterwards, because
     * no refresh is requested.
     */
    private boolean mIsLineShow;

    public void setSetLineShow(boolean isLineShow) {
        mIsLineShow = isLineShow;
    }

    @Override
    protected RewardBillboardHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new RewardBillboardHolder(parent.getContext());
    }

    @Override
    protected void onBindView(RewardBillboardHolder holder, Reward_DataModel data, int position) {
        // The flag is set before binding so that the bind sees it.
        holder.setLineShow(mIsLineShow);
        holder.onBindView(data, position);
    }
}
