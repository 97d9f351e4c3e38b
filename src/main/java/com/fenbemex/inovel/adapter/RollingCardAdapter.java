/*
 * Shows BookInfoModel items as rolling cards, building one RollingCardHolder per item view and
 * binding each card from its model alone, with no shared settings or listeners.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.RollingCardHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;

import javax.inject.Inject;

/**
 * 滚动卡片
 */

public class RollingCardAdapter extends RecyclerAdapter<BookInfoModel, RollingCardHolder> {

    @Inject
    public RollingCardAdapter() {
    }

    @Override
    protected RollingCardHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new RollingCardHolder(parent.getContext());
    }

    @Override
    protected void onBindView(RollingCardHolder holder, BookInfoModel data, int position) {
        // The position is ignored, so moving a card changes nothing in how it is drawn.
        holder.onBindView(data);
    }

}
