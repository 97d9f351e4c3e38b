/*
 * Shows IdeaModel items in PersonIdeatemHolder rows, one holder type bound directly with its
 * model, and keeps no adapter state. The constructor is package-private, so adapters are built
 * only by injection or by code in this package.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.PersonIdeatemHolder;
import com.fenbemex.inovel.data.models.IdeaModel;

import javax.inject.Inject;

public class PersonIdeaAdapter extends RecyclerAdapter<IdeaModel, PersonIdeatemHolder> {
    @Inject
    PersonIdeaAdapter() {

    }

    @Override
    protected PersonIdeatemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new PersonIdeatemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(PersonIdeatemHolder holder, IdeaModel model, int position) {
        holder.onBindView(model);
    }
}
