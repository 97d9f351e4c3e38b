/*
 * Shows BookInfoModel items as two kinds of rows, split at mGridCount. Because getItemViewType
 * returns the position itself, onCreateItemView can compare the view type against that count:
 * positions below it get AuthorBookInfoHolder and the rest get SexLikeHolder. When the adapter is
 * attached to a GridLayoutManager, a span lookup gives items before the count the full width and
 * later items a quarter of it.
 */
package com.fenbemex.inovel.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.AuthorBookInfoHolder;
import com.fenbemex.inovel.adapter.holders.BaseHolder;
import com.fenbemex.inovel.adapter.holders.SexLikeHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;

import javax.inject.Inject;

public class GuessLikeAdapter extends RecyclerAdapter<BookInfoModel, BaseHolder> {
    /**
     * This starts at -1, so every position is at or above it. Until setCount is called, every item
     * gets SexLikeHolder and a quarter span.
     */
    private int mGridCount = -1;
    private Context mContext;

    public void setCount(int count) {
        this.mGridCount = count;
    }

    @Inject
    public GuessLikeAdapter() {
    }

    @Override
    protected BaseHolder onCreateItemView(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType < mGridCount) {
            return new AuthorBookInfoHolder(parent.getContext());
        } else {
            return new SexLikeHolder(parent.getContext());
        }
    }

    @Override
    protected void onBindView(BaseHolder holder, BookInfoModel model, int position) {
        holder.onBindView(model);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanCount = gridManager.getSpanCount();
                    // For example, with a span count of 8 and mGridCount set to 3, positions 0 to
                    // 2 take all 8 spans, one per row. Position 3 onward takes 8 / 4 = 2 spans
                    // each, which fits four per row.
                    return position >= mGridCount ? spanCount / 4 : spanCount;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }
}
