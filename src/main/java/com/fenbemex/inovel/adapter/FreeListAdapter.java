/*
 * Supplies rows of Mark_DataModel bookmarks by filling RecyclerAdapter's two hooks:
 * onCreateItemView builds a holder, and onBindView gives that holder one bookmark.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.FreeItemHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;

import javax.inject.Inject;

/**
 * One FreeItemHolder per book; view type plays no part, so all rows are interchangeable.
 */
public class FreeListAdapter extends RecyclerAdapter<BookInfoModel, FreeItemHolder> {

    /**
     * Takes no arguments, so the injector can create it directly.
     */
    @Inject
    public FreeListAdapter() {
    }

    @Override
    protected FreeItemHolder onCreateItemView(ViewGroup viewGroup, int type) {
        return new FreeItemHolder(viewGroup.getContext());
    }

    @Override
    protected void onBindView(FreeItemHolder holder, BookInfoModel dataModel, int position) {
        // The position is unused; the holder alone decides how the book is shown.
        holder.onBindView(dataModel);
    }

}
