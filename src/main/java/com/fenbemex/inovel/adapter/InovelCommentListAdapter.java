/*
 * Shows CommentModel items in CommentItemHolder rows. Each holder receives its model, the like
 * listener from setOnLikeListener and its row position.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.CommentItemHolder;
import com.fenbemex.inovel.data.models.CommentModel;
import com.fenbemex.inovel.listener.OnLikeListener;

import javax.inject.Inject;

public class InovelCommentListAdapter extends RecyclerAdapter<CommentModel, CommentItemHolder> {
    /**
     * Read on every bind, so a listener set later reaches rows as they rebind. It is null until
     * setOnLikeListener is called.
     */
    OnLikeListener mLikeListener;

    @Override
    protected CommentItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new CommentItemHolder(parent.getContext());
    }

    @Inject
    public InovelCommentListAdapter() {
    }

    @Override
    protected void onBindView(CommentItemHolder holder, CommentModel model, int position) {
        holder.onBindView(model, mLikeListener,position);
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        mLikeListener = onLikeListener;
    }
}
