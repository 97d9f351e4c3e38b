/*
 * Binds FollowModel items into FollowFansItemHolder rows. The item, the adapter's OnFollowListener
 * and the position go to the holder in one call, and the holder decides when to call back. The
 * listener is passed at bind time, so setting it later reaches only rows that are bound
 * afterwards.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.FollowFansItemHolder;
import com.fenbemex.inovel.data.models.FollowModel;

import javax.inject.Inject;

/**
 * Desc : 关注、粉丝页面循环适配器。
 */
public class FollowFansAdapter extends RecyclerAdapter<FollowModel, FollowFansItemHolder> {

    @Inject
    public FollowFansAdapter() {
    }

    @Override
    protected FollowFansItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        FollowFansItemHolder holder = new FollowFansItemHolder(parent.getContext());
        return holder;
    }

    @Override
    protected void onBindView(FollowFansItemHolder holder, FollowModel data, int position) {
        holder.onBindView(data, mFollowListener, position);
    }

    /**
     * Null until setOnFollowListener is called; the holder receives whatever value is set at bind
     * time.
     */
    OnFollowListener mFollowListener;

    public void setOnFollowListener(OnFollowListener listener){
        mFollowListener = listener;
    }


    public interface OnFollowListener{
        void onClick(FollowModel followModel, int position);
    }
}
