/*
 * Binds BookInfoModel items to BestSellingItemHolder rows, and Dagger can build it through the
 * @Inject constructor.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.BestSellingItemHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;

import javax.inject.Inject;

public class BestSellingAdatper extends RecyclerAdapter<BookInfoModel, BestSellingItemHolder> {

    @Inject
    public BestSellingAdatper() {
    }

    @Override
    protected BestSellingItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new BestSellingItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(BestSellingItemHolder holder, BookInfoModel data, int position) {
        // The holder gets the item alone, not its position.
        holder.onBindView(data);
    }
}
