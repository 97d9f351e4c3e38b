/*
 * Shows consumption records in a recycler list. Each row is a new consumption holder built from
 * the parent's context, and binding hands over the record alone, ignoring position.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.ConsumptionItemHolder;
import com.fenbemex.inovel.data.models.Consumption_DataModel;

import javax.inject.Inject;

public class ConsumptionListAdapter extends RecyclerAdapter<Consumption_DataModel, ConsumptionItemHolder> {

    /**
     * A no-argument injectable constructor, so a dependency-injection factory can create the
     * adapter.
     */
    @Inject
    public ConsumptionListAdapter() {

    }

    @Override
    protected ConsumptionItemHolder onCreateItemView(ViewGroup viewGroup, int type) {
        return new ConsumptionItemHolder(viewGroup.getContext());
    }

    @Override
    protected void onBindView(ConsumptionItemHolder holder, Consumption_DataModel dataModel, int position) {
        holder.onBindView(dataModel);
    }

}
