/*
 * Shows MinePublishModel items in MineReceiveHolder rows and relays each row's like, reply and
 * share actions to the one OnReceiveListener set on the adapter. Each bind installs a new holder
 * listener. It appends the bound position to like and reply callbacks and passes shares through
 * with their book and text.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.MineReceiveHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.MinePublishModel;

import javax.inject.Inject;

public class MineReceiveAdapter extends RecyclerAdapter<MinePublishModel, MineReceiveHolder> {

    private OnReceiveListener onReceiveListener;

    @Inject
    public MineReceiveAdapter() {
    }

    public void setOnReceiveListener(OnReceiveListener onReceiveListener) {
        this.onReceiveListener = onReceiveListener;
    }

    /**
     * These are the adapter-level callbacks. Unlike the holder's own interface, like and reply
     * also receive the row position, while share receives the book and text.
     */
    public interface OnReceiveListener {
        void onZanClick(MinePublishModel model, int position);

        void onReply(MinePublishModel model, int position);

        void onPostShare(BookInfoModel bookInfoModel, String name);
    }

    @Override
    protected MineReceiveHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new MineReceiveHolder(parent.getContext());
    }

    @Override
    protected void onBindView(MineReceiveHolder holder, MinePublishModel model, int position) {
        holder.onBindView(model, position);
        // Replaces the listener on a recycled holder on every bind. onReceiveListener is read when
        // the action fires, so it must be set before any action.
        holder.setOnReceiveListener(new MineReceiveHolder.OnReceiveListener() {
            @Override
            public void onZanClick(MinePublishModel model) {
                onReceiveListener.onZanClick(model, position);
            }

            @Override
            public void onReply(MinePublishModel model) {
                onReceiveListener.onReply(model, position);
            }

            @Override
            public void onCommentShare(BookInfoModel model, String content) {
                onReceiveListener.onPostShare(model, content);
            }
        });
    }
}
