/*
 * Shows book info models in grid cells, each a GridItemHolder built from the parent's context and
 * filled with its model.
 */
package com.fenbemex.inovel.leon.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.leon.adapter.holders.GridItemHolder;
import com.fenbemex.inovel.leon.models.BookInfoModel;

public class GridListAdapter extends RecyclerAdapter<BookInfoModel, GridItemHolder> {

    @Override
    protected GridItemHolder onCreateItemView(ViewGroup viewGroup, int type) {
        return new GridItemHolder(viewGroup.getContext());
    }

    @Override
    protected void onBindView(GridItemHolder holder, BookInfoModel dataModel, int position) {
        holder.onBindView(dataModel);
    }

}
