/*
 * Binds CommentModel replies into ReplyItemHolder views, handing each holder the adapter's shared
 * like listener together with the row position as it stands at bind time.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.ReplyItemHolder;
import com.fenbemex.inovel.data.models.CommentModel;
import com.fenbemex.inovel.listener.OnLikeListener;

import javax.inject.Inject;

public class ReplyCommentListAdapter extends RecyclerAdapter<CommentModel, ReplyItemHolder> {

    @Inject
    public ReplyCommentListAdapter() {}

    /**
     * Passed to the holder on each bind rather than read at click time, so rows bound before
     * setOnLikeListener get null until they are bound again.
     */
    OnLikeListener mLikeListener;

    @Override
    protected ReplyItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new ReplyItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(ReplyItemHolder holder, CommentModel data, int position) {
        holder.onBindView(data, mLikeListener, position);
    }

    public void setOnLikeListener(OnLikeListener mLikeListener) {
        this.mLikeListener = mLikeListener;
    }
}
