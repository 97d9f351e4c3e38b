/*
 * Shows BookInfoModel items in a RecyclerAdapter list, creating a TabSelectItemHolder from the
 * parent's context for each item view. Binding hands the item to that holder, and the row position
 * is not used.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.TabSelectItemHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;

public class TabSelectAdapter extends RecyclerAdapter<BookInfoModel, TabSelectItemHolder> {
    @Override
    protected TabSelectItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new TabSelectItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(TabSelectItemHolder holder, BookInfoModel item, int position) {
        holder.onBindView(item);
    }

}
