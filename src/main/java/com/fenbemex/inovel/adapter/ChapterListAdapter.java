/*
 * Binds Cate_DataModel chapters to ChapterItemHolder rows and tells each holder whether its
 * position equals mPosition. It also attaches a click handler that reports the row's view, chapter
 * and position to the adapter's own OnItemClickListener.
 */
package com.fenbemex.inovel.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.ChapterItemHolder;
import com.fenbemex.inovel.data.models.Cate_DataModel;

import javax.inject.Inject;

/**
 * Chapters of one catalog page; the row at the set position is marked as the last read chapter.
 */
public class ChapterListAdapter extends RecyclerAdapter<Cate_DataModel, ChapterItemHolder> {

    /**
     * -1 matches no row, so nothing is marked until setPosition is called.
     */
    private int mPosition = -1;

    private OnItemClickListener mOnItemClickListener;

    @Inject
    public ChapterListAdapter() {
    }

    public void setPosition(int position) {
        // Rows that are already bound keep their mark, since the adapter is not notified here.
        mPosition = position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ChapterItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new ChapterItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(ChapterItemHolder holder, final Cate_DataModel data, final int position) {
        holder.onBindView(data, position == mPosition);
        // A new listener is made at each bind, so it captures this bind's chapter and position.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, data, position);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, Cate_DataModel chapter, int position);
    }
}
