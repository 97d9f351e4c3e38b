/*
 * Binds BookInfoModel items into StoreItemHolder rows, creating each row from the parent's context
 * and handing it its model unchanged.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.StoreItemHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;

import javax.inject.Inject;

public class StoreListAdapter extends RecyclerAdapter<BookInfoModel, StoreItemHolder> {

    @Inject
    public StoreListAdapter() {
    }

    @Override
    protected StoreItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new StoreItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(StoreItemHolder holder, BookInfoModel data, int position) {
        holder.onBindView(data);
    }
}
