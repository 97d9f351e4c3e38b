/*
 * Shows ranking BookInfoModel rows, giving every position its own view type so that each holder is
 * built knowing its index and whether it falls in the first 50 positions. The data acquisition key
 * is passed to the holder on every bind.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.RankingItemHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;

import javax.inject.Inject;

/**
 *  排行榜列表
 */

public class RankingListAdapter extends RecyclerAdapter<BookInfoModel, RankingItemHolder> {
    /**
     * Null until setDataAcquisitionsKey runs; rows bound before that get null until they are bound
     * again.
     */
    String mDataAcquisitionsKey;

    @Inject
    public RankingListAdapter() {
    }

    @Override
    protected RankingItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        // viewType is the position, so position 3 gets a holder with flag true and index 3, while
        // position 50 gets flag false and index 50.
        return new RankingItemHolder(parent.getContext(), viewType < 50, viewType);
    }

    @Override
    protected void onBindView(RankingItemHolder holder, BookInfoModel data, int position) {
        holder.onBindView(data, mDataAcquisitionsKey);
    }

    @Override
    public int getItemViewType(int position) {
        // With one type per position, RecyclerView only reuses a holder for the same position.
        return position;
    }

    public void setDataAcquisitionsKey(String dataAcquisitionsKey) {
        mDataAcquisitionsKey = dataAcquisitionsKey;
    }
}
