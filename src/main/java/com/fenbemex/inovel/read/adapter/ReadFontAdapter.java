/*
 * Lists Font_DataModel items as ReadFontItemHolder rows. Each model is passed, together with the
 * current OnDownFontListener, to the holder's two-argument onBindView.
 */
package com.fenbemex.inovel.read.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.listener.OnDownFontListener;
import com.fenbemex.inovel.read.adapter.holders.ReadFontItemHolder;
import com.fenbemex.inovel.read.model.Font_DataModel;

import javax.inject.Inject;

public class ReadFontAdapter extends RecyclerAdapter<Font_DataModel, ReadFontItemHolder> {
    @Inject
    public ReadFontAdapter() {
    }

    /**
     * Null until setOnDownFontListener is called; rows bound earlier keep the value they captured
     * until they are bound again.
     */
    OnDownFontListener onDownFontListener;

    @Override
    protected ReadFontItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new ReadFontItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(ReadFontItemHolder holder, Font_DataModel font_dataModel, int position) {
        holder.onBindView(font_dataModel, onDownFontListener);
    }

    public void setOnDownFontListener(OnDownFontListener onDownFontListener) {
        this.onDownFontListener = onDownFontListener;
    }
}
