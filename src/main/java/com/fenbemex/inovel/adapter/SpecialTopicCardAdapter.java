/*
 * Shows SpeciaModel topics as cards, creating a SpeciaCardItemHolder for each item view and
 * binding it from its model only, with no listeners or shared settings held here.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.SpeciaCardItemHolder;
import com.fenbemex.inovel.data.models.SpeciaModel;

import javax.inject.Inject;

public class SpecialTopicCardAdapter extends RecyclerAdapter<SpeciaModel, SpeciaCardItemHolder> {
    @Inject
    public SpecialTopicCardAdapter() {
    }

    @Override
    protected SpeciaCardItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new SpeciaCardItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(SpeciaCardItemHolder holder, SpeciaModel data, int position) {

        // The position is unused here, so cards depend only on list order.
        holder.onBindView(data);
    }
}
