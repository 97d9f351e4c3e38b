/*
 * Binds RechargeHistory_DataModel records to RechargeHistoryItemHolder rows, and Dagger can build
 * it through the @Inject constructor.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.RechargeHistoryItemHolder;
import com.fenbemex.inovel.data.models.RechargeHistory_DataModel;

import javax.inject.Inject;

public class RechargeListAdapter extends RecyclerAdapter<RechargeHistory_DataModel, RechargeHistoryItemHolder> {

    @Inject
    public RechargeListAdapter() {
    }

    @Override
    protected RechargeHistoryItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new RechargeHistoryItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(RechargeHistoryItemHolder holder, RechargeHistory_DataModel data, int position) {
        // The holder receives the record alone, without its position.
        holder.onBindView(data);
    }
}
