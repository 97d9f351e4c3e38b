/*
 * Shows AuthorDetailCommunityModel items in AuthorCommunityHolder rows, and Dagger can build it
 * through the @Inject constructor.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.AuthorCommunityHolder;
import com.fenbemex.inovel.data.models.AuthorDetailCommunityModel;

import javax.inject.Inject;

public class AuthorDetailContentAdapter extends RecyclerAdapter<AuthorDetailCommunityModel, AuthorCommunityHolder> {

    @Inject
    public AuthorDetailContentAdapter() {
    }

    @Override
    protected AuthorCommunityHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new AuthorCommunityHolder(parent.getContext());
    }

    @Override
    protected void onBindView(AuthorCommunityHolder holder, AuthorDetailCommunityModel data, int position) {
        // Only the item is passed to the holder; it is not told its position.
        holder.onBindView(data);
    }
}
