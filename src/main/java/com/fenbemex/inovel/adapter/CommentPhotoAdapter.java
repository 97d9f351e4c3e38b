/*
 * Shows LocalMedia items in CommentPhotoHolder rows and passes each row's delete tap to the
 * adapter's OnDeleteListener with that row's position. setOnDeleteListener must be called before
 * any delete tap, because the callback calls the listener directly.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.CommentPhotoHolder;
import com.fenbemex.inovel.ui.main.community.compress.compressHelper.LocalMedia;

import javax.inject.Inject;

public class CommentPhotoAdapter extends RecyclerAdapter<LocalMedia,CommentPhotoHolder> {

    @Inject
    public CommentPhotoAdapter(){

    }
    @Override
    protected CommentPhotoHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new CommentPhotoHolder(parent.getContext());
    }

    @Override
    protected void onBindView(CommentPhotoHolder holder, LocalMedia data, int position) {
        holder.onBindView(data);
        // The holder's listener is replaced on every bind, so a recycled holder reports the
        // position from its latest bind.
        holder.setOnDeleteListener(new CommentPhotoHolder.OnDeleteListener() {
            @Override
            public void onDelete() {
                onDeleteListener.onDelete(position);
            }
        });
    }

    /**
     * Null until setOnDeleteListener is called.
     */
    OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener{
        void onDelete(int position);
    }

}
