/*
 * Lists Recharge_DataModel entries with one VipDialogItemHolder per row, each created from the
 * parent's context. Binding passes only the item to the holder, so the row position plays no part.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.VipDialogItemHolder;
import com.fenbemex.inovel.data.models.Recharge_DataModel;

import javax.inject.Inject;

public class VipDialogAdapter extends RecyclerAdapter<Recharge_DataModel, VipDialogItemHolder> {

    /**
     * The injectable no-argument constructor is what lets VipDialogAdapter_Factory build this
     * adapter.
     */
    @Inject
    public VipDialogAdapter() {

    }

    @Override
    protected VipDialogItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new VipDialogItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(VipDialogItemHolder holder, Recharge_DataModel item, int position) {
        holder.onBindView(item);
    }

}
