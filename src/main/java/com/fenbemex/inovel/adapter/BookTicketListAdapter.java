/*
 * Binds BookTicketItemModel items to BookTicketItemHolder rows, and BookTicketListAdapter_Factory
 * creates it for Dagger.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.BookTicketItemHolder;
import com.fenbemex.inovel.data.models.BookTicketItemModel;

import javax.inject.Inject;

public class BookTicketListAdapter extends RecyclerAdapter<BookTicketItemModel, BookTicketItemHolder> {

    @Inject
    public BookTicketListAdapter() {
    }

    @Override
    protected BookTicketItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new BookTicketItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(BookTicketItemHolder holder, BookTicketItemModel data, int position) {
        // Only the item is handed to the holder, without its position.
        holder.onBindView(data);
    }
}
