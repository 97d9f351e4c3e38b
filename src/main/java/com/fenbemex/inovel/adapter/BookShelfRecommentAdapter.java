/*
 * Binds BookInfoModel items to RecommendItemHolder rows, and Dagger can build it through the
 * @Inject constructor.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.RecommendItemHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;

import javax.inject.Inject;

public class BookShelfRecommentAdapter extends RecyclerAdapter<BookInfoModel, RecommendItemHolder> {

    @Inject
    public BookShelfRecommentAdapter() {
    }

    @Override
    protected RecommendItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        // Makes a fresh holder for each created row, whatever the viewType.
        return new RecommendItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(RecommendItemHolder holder, BookInfoModel data, int position) {
        holder.onBindView(data);
    }
}
