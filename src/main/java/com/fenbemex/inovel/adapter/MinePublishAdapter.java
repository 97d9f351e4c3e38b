/*
 * Shows MinePublishModel posts in MinePublishHolder rows and relays each row's actions to the one
 * OnPublishListener set on the adapter. On every bind, a new holder listener is installed. It adds
 * the bound position to like and delete callbacks and forwards share requests with the book and
 * content text unchanged.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.MinePublishHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.MinePublishModel;

import javax.inject.Inject;

public class MinePublishAdapter extends RecyclerAdapter<MinePublishModel, MinePublishHolder> {
    private OnPublishListener onPublishListener;

    @Inject
    public MinePublishAdapter() {
    }

    @Override
    protected MinePublishHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new MinePublishHolder(parent.getContext());
    }

    @Override
    protected void onBindView(MinePublishHolder holder, MinePublishModel model, int position) {
        holder.onBindView(model, position);
        // A fresh listener on every bind replaces any listener left on a recycled holder, so
        // callbacks carry this bind's position. onPublishListener is read when an action fires, so
        // it must be set before then.
        holder.setOnReceiveListener(new MinePublishHolder.OnReceiveListener() {
            @Override
            public void onZanClick(MinePublishModel model) {
                onPublishListener.onZanClick(model, position);
            }

            @Override
            public void onDelete(MinePublishModel model) {
                onPublishListener.onDelete(model, position);
            }

            @Override
            public void onCommentShare(BookInfoModel model, String content) {
                // Shares are relayed without a position, and the content string becomes the
                // listener's name argument.
                onPublishListener.onPostShare(model, content);
            }
        });
    }

    public void setOnPublishListener(OnPublishListener onPublishListener) {
        this.onPublishListener = onPublishListener;
    }

    public interface OnPublishListener {
        void onZanClick(MinePublishModel model, int position);

        void onDelete(MinePublishModel model, int position);

        void onPostShare(BookInfoModel bookInfoModel,String name);
    }
}
