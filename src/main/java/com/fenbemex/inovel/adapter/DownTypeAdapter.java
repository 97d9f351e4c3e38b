/*
 * Shows DownTypeDataModel items in DownTypeItemHolder rows. Each bind gives the holder the
 * adapter's shared DownModel before binding the item, and a click anywhere on a row reports that
 * row's item and position to the adapter's OnItemClickListener. There is no @Inject constructor,
 * so callers create it directly.
 */
package com.fenbemex.inovel.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.DownTypeItemHolder;
import com.fenbemex.inovel.data.models.DownTypeDataModel;
import com.fenbemex.inovel.read.model.DownModel;

public class DownTypeAdapter extends RecyclerAdapter<DownTypeDataModel, DownTypeItemHolder> {
    @Override
    protected DownTypeItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new DownTypeItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(DownTypeItemHolder holder, final DownTypeDataModel data, final int position) {
        // The DownModel is handed over on every bind, so a new model from setDownModel reaches a
        // row only when that row is rebound.
        holder.setDownModel(mDownModel);
        holder.onBindView(data);
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data and position are final values captured from this bind; the click listener
                // must already be set.
                mOnItemClickListener.onClick(data, position);
            }
        });
    }

    /**
     * Null until setDownModel is called, and then passed to holders unchanged.
     */
    DownModel mDownModel;

    public void setDownModel(DownModel downModel) {
        mDownModel = downModel;
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        public void onClick(DownTypeDataModel downTypeDataModel, int position);
    }
}
