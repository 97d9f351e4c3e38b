/*
 * Lists gifts in a recycler list and reports a tap on any row, with that row's gift and position,
 * to one listener set from outside.
 */
package com.fenbemex.inovel.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.GiftItemHolder;
import com.fenbemex.inovel.data.models.Gift_DataModel;

public class GiftAdatper extends RecyclerAdapter<Gift_DataModel, GiftItemHolder> {

    OnItemClickListener mOnItemClickListener;

    @Override
    protected GiftItemHolder onCreateItemView(ViewGroup parent, int viewType) {

        return new GiftItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(GiftItemHolder holder, final Gift_DataModel gift_dataModel, final int position) {
        holder.onBindView(gift_dataModel);
        // A new click listener is attached on every bind, so it captures the current row's gift
        // and position. The listener field is read at click time, so a later
        // setOnItemClickListener call also applies to rows already bound.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClick(gift_dataModel, position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(Gift_DataModel mode, int position);
    }
}
