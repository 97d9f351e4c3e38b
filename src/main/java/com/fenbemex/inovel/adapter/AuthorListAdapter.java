/*
 * Lists AuthorModel items as AuthorItemHolder rows, and Dagger can create it through the @Inject
 * constructor.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.AuthorItemHolder;
import com.fenbemex.inovel.data.models.AuthorModel;

import javax.inject.Inject;

public class AuthorListAdapter extends RecyclerAdapter<AuthorModel, AuthorItemHolder> {

    @Inject
    public AuthorListAdapter() {
    }

    @Override
    protected AuthorItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new AuthorItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(AuthorItemHolder holder, AuthorModel data, int position) {
        // The position goes to the holder along with the item.
        holder.onBindView(data, position);
    }
}
