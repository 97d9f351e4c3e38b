/*
 * Shows favorite records as bookshelf rows, giving every holder two adapter-wide flags before its
 * data on each bind.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.BookShelfItemHolder;
import com.fenbemex.inovel.data.models.Favorite_DataModel;

import java.util.ListIterator;

import javax.inject.Inject;

public class BookShelfListAdapter extends RecyclerAdapter<Favorite_DataModel, BookShelfItemHolder> {

    boolean mIsEditMode = false;

    boolean mIsFromPersonalPage = false;

    @Inject
    public BookShelfListAdapter() {
    }

    @Override
    protected BookShelfItemHolder onCreateItemView(ViewGroup viewGroup, int type) {
        return new BookShelfItemHolder(viewGroup.getContext());
    }

    @Override
    protected void onBindView(BookShelfItemHolder holder, Favorite_DataModel dataModel, int position) {
        // The flags go in before onBindView, so the holder already knows the current mode while it
        // fills in the record.
        holder.setEditModel(mIsEditMode);
        holder.setPersonalPage(mIsFromPersonalPage);
        holder.onBindView(dataModel);
    }

    public void notifyEditModelChanged(boolean isEditMode) {
        this.mIsEditMode = isEditMode;
        // Rebinds all rows so each visible holder picks up the new edit-mode value.
        notifyDataSetChanged();
    }

    public void setFromPersonalPage(boolean isFromPersonalPage) {
        // Nothing is refreshed here, so only rows bound after this call see the new value.
        this.mIsFromPersonalPage = isFromPersonalPage;
    }

    public ListIterator<Favorite_DataModel> listIterator() {
        return getData().listIterator();
    }

}
