/*
 * Lays out BookInfoModel items so that positions below mGridCount show as full-width
 * BookInfoSmallHolder rows and later positions as half-width BookInfoGridHolder tiles.
 * getItemViewType returns the position itself, so onCreateItemView and the span lookup both
 * compare the same number against mGridCount. Call setCount before the list lays out.
 */
package com.fenbemex.inovel.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.BaseHolder;
import com.fenbemex.inovel.adapter.holders.BookInfoGridHolder;
import com.fenbemex.inovel.adapter.holders.BookInfoSmallHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;

import javax.inject.Inject;

public class CombinListAdapter extends RecyclerAdapter<BookInfoModel, BaseHolder> {
    @Inject
    public CombinListAdapter() {
    }
    /**
     * At -1 every position is at or past the limit, so until setCount runs every item is a
     * half-width grid tile.
     */
    private int mGridCount = -1;
    private Context mContext;

    public void setCount(int count) {
        mGridCount = count;
    }

    @Override
    protected BaseHolder onCreateItemView(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return (viewType < mGridCount ? new BookInfoSmallHolder(parent.getContext(),false,true,true,2) :
                new BookInfoGridHolder(parent.getContext()));
    }

    @Override
    protected void onBindView(BaseHolder holder, BookInfoModel data, int position) {
        holder.onBindView(data);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the position it was
        // built for.
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    int count = gridManager.getSpanCount();
                    // With a span count of 4 and mGridCount 3, positions 0 to 2 take 4 spans and
                    // position 3 takes 2.
                    return position >= mGridCount ? count / 2 : count;

                }
            });
        }
    }
}
