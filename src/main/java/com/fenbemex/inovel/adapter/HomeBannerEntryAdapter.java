/*
 * Shows HomeEntryItemsModel entries with a single HomeEntryHolder type. One holder is created per
 * item view, and each model is passed straight to its holder on bind. The adapter keeps no state
 * of its own.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.HomeEntryHolder;
import com.fenbemex.inovel.data.models.HomeEntryItemsModel;

import javax.inject.Inject;

public class HomeBannerEntryAdapter extends RecyclerAdapter<HomeEntryItemsModel, HomeEntryHolder> {

    @Inject
    public HomeBannerEntryAdapter() {
    }

    @Override
    protected HomeEntryHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new HomeEntryHolder(parent.getContext());
    }

    @Override
    protected void onBindView(HomeEntryHolder holder, HomeEntryItemsModel model, int position) {
        holder.onBindView(model);
    }
}
