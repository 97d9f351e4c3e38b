/*
 * Lists BookInfoModel items as AuthorBookInfoHolder rows, and Dagger can create it through the
 * @Inject constructor.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.AuthorBookInfoHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;

import javax.inject.Inject;

public class AuthorDetailListAdapter extends RecyclerAdapter<BookInfoModel, AuthorBookInfoHolder> {

    @Inject
    public AuthorDetailListAdapter() {
    }

    @Override
    protected AuthorBookInfoHolder onCreateItemView(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same kind of holder.
        return new AuthorBookInfoHolder(parent.getContext());
    }

    @Override
    protected void onBindView(AuthorBookInfoHolder holder, BookInfoModel data, int position) {
        holder.onBindView(data);
    }
}
