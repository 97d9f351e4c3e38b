/*
 * Lists ranked books, building each row's holder from its position, because getItemViewType
 * returns the position itself.
 */
package com.fenbemex.inovel.leon.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.leon.adapter.holders.BookInfoHolder;
import com.fenbemex.inovel.leon.models.BookInfoModel;

import javax.inject.Inject;

public class RankingListAdapter extends RecyclerAdapter<BookInfoModel, BookInfoHolder> {


    @Inject
    public RankingListAdapter() {
    }

    @Override
    protected BookInfoHolder onCreateItemView(ViewGroup viewGroup, int type) {
        // Positions 0 to 49 get the true flag and 50 onward get false, with the position passed
        // along. For example, row 3 gets a holder built with true and 3.
        return type < 50 ? new BookInfoHolder(viewGroup.getContext(), true, type) : new BookInfoHolder(viewGroup.getContext(), false, type);
    }

    @Override
    protected void onBindView(BookInfoHolder holder, BookInfoModel dataModel, int position) {
        holder.onBindView(dataModel);
    }

    @Override
    public int getItemViewType(int position) {
        // Since every position is a separate view type, a holder is only reused for the same
        // position.
        return position;
    }
}
