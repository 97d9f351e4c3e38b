/*
 * Lists SpeciaModel topics as rows, using SpeciaItemHolder instead of the card holder the card
 * adapter uses, and binds each row from its model with no position or shared state.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.SpeciaItemHolder;
import com.fenbemex.inovel.data.models.SpeciaModel;

import javax.inject.Inject;

/**
 * 专题
 */

public class SpecialTopicListAdapter extends RecyclerAdapter<SpeciaModel, SpeciaItemHolder> {

    @Inject
    public SpecialTopicListAdapter() {
    }

    @Override
    protected SpeciaItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new SpeciaItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(SpeciaItemHolder holder, SpeciaModel data, int position) {

        // The position is unused, so rows depend only on their model.
        holder.onBindView(data);
    }

}
