/*
 * Shows BookInfoModel items in rows that all use GridItemHolder. Each holder gets the read-count
 * flag once, when it is created.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.GridItemHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;

import javax.inject.Inject;

public class GridListAdapter extends RecyclerAdapter<BookInfoModel, GridItemHolder> {

    /**
     * This is read only in onCreateItemView, so changing it later does not update holders that
     * already exist. Set it before the list first lays out.
     */
    private boolean mShowReadNum;

    public void setShowReadNum(boolean showReadNum) {
        mShowReadNum = showReadNum;
    }

    @Inject
    public GridListAdapter() {
    }

    @Override
    protected GridItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        GridItemHolder holder = new GridItemHolder(parent.getContext());
        holder.setShowReadNum(mShowReadNum);
        return holder;
    }

    @Override
    protected void onBindView(GridItemHolder holder, BookInfoModel model, int position) {
        holder.onBindView(model);
    }
}
