/*
 * Shows MessageItemModel rows in MessageItemHolder views. A holder's button click is forwarded to
 * the BtnClickListener set on the adapter, together with the row position.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.MessageItemHolder;
import com.fenbemex.inovel.data.models.MessageItemModel;

import javax.inject.Inject;

public class MessageListAdapter extends RecyclerAdapter<MessageItemModel, MessageItemHolder> {

    private BtnClickListener btnClickListener;

    @Inject
    MessageListAdapter() {
    }

    @Override
    protected MessageItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new MessageItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(MessageItemHolder holder, MessageItemModel model, int position) {
        holder.onBindView(model);
        // btnClickListener is read when the button is pressed, not at bind time, so it must be set
        // by then. The position reported is the one captured at this bind.
        holder.setBtnClickListener(itemModel -> btnClickListener.onBtnClick(itemModel,position));
    }

    public void setBtnClickListener(BtnClickListener listener) {
        this.btnClickListener = listener;
    }

    public interface BtnClickListener {
        void onBtnClick(MessageItemModel model, int position);
    }
}
