/*
 * Binds Recharge_DataModel items to RechargeItemHolder rows, and Dagger builds it through the
 * @Inject constructor.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.RechargeItemHolder;
import com.fenbemex.inovel.data.models.Recharge_DataModel;

import javax.inject.Inject;

public class RechargeProductsAdapter extends RecyclerAdapter<Recharge_DataModel, RechargeItemHolder> {

    @Inject
    public RechargeProductsAdapter() {
    }

    @Override
    protected RechargeItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        // A fresh holder is made from the parent's context for each created row.
        return new RechargeItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(RechargeItemHolder holder, Recharge_DataModel data, int position) {
        holder.onBindView(data);
    }
}
