/*
 * Shows BookInfoModel items. When blending is on, positions below mGridCount use GridItemHolder
 * tiles a third of the span wide, and the rest use full-width BookInfoHolder rows. getItemViewType
 * returns the position, so the holder choice and the span lookup test the same number. The span
 * lookup reads only mGridCount, not isBlend.
 */
package com.fenbemex.inovel.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.BaseHolder;
import com.fenbemex.inovel.adapter.holders.BookInfoHolder;
import com.fenbemex.inovel.adapter.holders.GridItemHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;

import javax.inject.Inject;

public class GeneralListAdapter extends RecyclerAdapter<BookInfoModel, BaseHolder> {

    @Inject
    public GeneralListAdapter() {
    }
    private boolean isBlend = false;
    private int mGridCount = -1;

    /**
     * Sets both values together; call before layout so holders and spans agree from the first
     * pass.
     */
    public void setBlend(boolean isBlend,int count) {
        this.isBlend = isBlend;
        mGridCount = count;
    }

    @Override
    protected BaseHolder onCreateItemView(ViewGroup parent, int viewType) {

        // With blending on and a count of 6, positions 0 to 5 get GridItemHolder and position 6
        // onward get BookInfoHolder.
        return (isBlend&&viewType<mGridCount ? new GridItemHolder(parent.getContext()) :
                new BookInfoHolder(parent.getContext()));
    }

    @Override
    protected void onBindView(BaseHolder holder, BookInfoModel data, int position) {
        holder.onBindView(data);
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only recycled back into the position it was
        // created for.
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
                    // With a span count of 6 and mGridCount 3, positions 0 to 2 take 2 spans each,
                    // filling one row, and position 3 onward take all 6.
                    return position <= mGridCount-1 ? count / 3 : count;

                }
            });
        }
    }

}
