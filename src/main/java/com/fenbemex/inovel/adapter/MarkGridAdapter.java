/*
 * Supplies rows of Mark_DataModel bookmarks by filling RecyclerAdapter's two hooks:
 * onCreateItemView builds a holder, and onBindView gives that holder one bookmark.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.BookMarkItemHolder;
import com.fenbemex.inovel.module.mine.model.Mark_DataModel;

import javax.inject.Inject;

/**
 * One BookMarkItemHolder per bookmark, with a single view type for all rows.
 */
public class MarkGridAdapter extends RecyclerAdapter<Mark_DataModel, BookMarkItemHolder> {

    /**
     * Takes no arguments, so the injector can create it directly.
     */
    @Inject
    public MarkGridAdapter() {

    }

    @Override
    protected BookMarkItemHolder onCreateItemView(ViewGroup viewGroup, int type) {
        return new BookMarkItemHolder(viewGroup.getContext());
    }

    @Override
    protected void onBindView(BookMarkItemHolder holder, Mark_DataModel dataModel, int position) {
        // The position is unused; the holder alone decides how the bookmark is shown.
        holder.onBindView(dataModel);
    }

}
