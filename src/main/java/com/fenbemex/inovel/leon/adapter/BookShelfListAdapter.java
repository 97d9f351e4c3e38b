package com.fenbemex.inovel.leon.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.b;
import com.fenbemex.inovel.leon.adapter.holders.BookShelfItemHolder;
import com.fenbemex.inovel.leon.models.Favorite_DataModel;

import javax.inject.Inject;

public class BookShelfListAdapter extends b<Favorite_DataModel, BookShelfItemHolder> {

    /**
     * One flag shared by all rows; change it through notifyEditModelChanged so every row is bound
     * again with the new mode.
     */
    boolean mIsEditMode = false;

    @Inject
    public BookShelfListAdapter() {
    }

    @Override
    protected BookShelfItemHolder onCreateItemView(ViewGroup viewGroup, int type) {
        return new BookShelfItemHolder(viewGroup.getContext());
    }

    @Override
    protected void onBindView(BookShelfItemHolder holder, Favorite_DataModel dataModel, int position) {
        holder.setEditModel(mIsEditMode);
        holder.onBindView(dataModel);
    }

    /**
     * Refreshes the whole list because edit mode affects every row.
     */
    public void notifyEditModelChanged(boolean isEditMode) {
        this.mIsEditMode = isEditMode;
        notifyDataSetChanged();
    }

}
