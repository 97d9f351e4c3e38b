/*
 * Binds the data of each GiftModel item into a GiftCard. A click inside a card reports the card's
 * own recPosition, which the adapter pairs with the outer row position before calling its
 * OnItemClickListener. Items whose model or data is null are neither bound nor given a click
 * listener.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.GiftCard;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.models.GiftModel;

import javax.inject.Inject;

public class GiftRecAdapter extends RecyclerAdapter<GiftModel, BaseView> {
    @Inject
    public GiftRecAdapter() {
    }

    @Override
    protected BaseView onCreateItemView(ViewGroup parent, int viewType) {
        return new GiftCard(parent.getContext());
    }

    @Override
    protected void onBindView(BaseView baseView, GiftModel itemLists, final int position) {
        // When the item or its data is null, the card is left as it was, so a recycled card keeps
        // the content of its previous bind.
        if(baseView!=null&&itemLists!=null&&itemLists.data!=null){
            baseView.onBindView(itemLists.data);
            ((GiftCard)baseView).setOnItemClickListener(new GiftCard.OnItemClickListener() {
                @Override
                public void onClick(int recPosition) {
                    mRecItemClickListener.onClick(position, recPosition);
                }
            });
        }

    }

    /**
     * Null until setOnItemClickListener is called, and must be set before any card is clicked.
     */
    OnItemClickListener mRecItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener){
        mRecItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onClick(int parentPosition, int recPosition);
    }
}
