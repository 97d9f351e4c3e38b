/*
 * Lists ParagraphsModel items. Each row is a new ParagraphsItemHolder made from the parent's
 * context, and binding hands the model to the holder's onBindView, ignoring viewType and position.
 * The @Inject constructor lets Dagger build it.
 */
package com.fenbemex.inovel.read.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.data.models.ParagraphsModel;
import com.fenbemex.inovel.read.adapter.holders.ParagraphsItemHolder;

import javax.inject.Inject;

public class ParagraphsAdapter extends RecyclerAdapter<ParagraphsModel, ParagraphsItemHolder> {

    @Inject
    public ParagraphsAdapter() {
    }

    @Override
    protected ParagraphsItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new ParagraphsItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(ParagraphsItemHolder holder, ParagraphsModel model, int position) {
        holder.onBindView(model);
    }
}
