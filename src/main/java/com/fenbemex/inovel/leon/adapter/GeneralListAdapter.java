/*
 * Renders book info models as list rows, one BookInfoHolder per row built from the parent's
 * context. Binding passes only the model, so position plays no part in a row's content.
 */
package com.fenbemex.inovel.leon.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.leon.adapter.holders.BookInfoHolder;
import com.fenbemex.inovel.leon.models.BookInfoModel;

import javax.inject.Inject;

public class GeneralListAdapter extends RecyclerAdapter<BookInfoModel, BookInfoHolder> {


    @Inject
    public GeneralListAdapter() {
    }

    @Override
    protected BookInfoHolder onCreateItemView(ViewGroup viewGroup, int type) {
        return new BookInfoHolder(viewGroup.getContext());
    }

    @Override
    protected void onBindView(BookInfoHolder holder, BookInfoModel dataModel, int position) {
        holder.onBindView(dataModel);
    }
}
