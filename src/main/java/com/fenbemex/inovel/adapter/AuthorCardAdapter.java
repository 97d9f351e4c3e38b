/*
 * Shows AuthorModel items as AuthorCardHolder rows, and the @Inject constructor lets Dagger build
 * it. A new holder is made from the parent's context for any viewType, and binding passes the item
 * together with its position.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.AuthorCardHolder;
import com.fenbemex.inovel.data.models.AuthorModel;

import javax.inject.Inject;

public class AuthorCardAdapter extends RecyclerAdapter<AuthorModel, AuthorCardHolder> {

    @Inject
    public AuthorCardAdapter() {
    }

    @Override
    protected AuthorCardHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new AuthorCardHolder(parent.getContext());
    }

    @Override
    protected void onBindView(AuthorCardHolder holder, AuthorModel data, int position) {
        holder.onBindView(data, position);
    }
}
