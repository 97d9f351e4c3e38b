/*
 * Fills the "you may like" grid with BookInfoModel items, building one SexLikeHolder per cell and
 * binding each cell from its model alone.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.SexLikeHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;

import javax.inject.Inject;

/**
 * function:你可能喜欢  gridView
 */
public class SexLikeGridAdapter extends RecyclerAdapter<BookInfoModel, SexLikeHolder>  {

    @Inject
    public SexLikeGridAdapter() {
    }

    @Override
    protected SexLikeHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new SexLikeHolder(parent.getContext());
    }

    @Override
    protected void onBindView(SexLikeHolder holder, BookInfoModel data, int position) {
        // The position is unused, so cell order only comes from the list order.
        holder.onBindView(data);
    }
}
