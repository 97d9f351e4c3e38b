/*
 * Shows BookInfoModel items in FindItemHolder rows and passes the adapter's mDataAcquisitionsKey
 * along with each item. Set the key before items bind, because rows that are already bound keep
 * the key they received.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.FindItemHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;

import javax.inject.Inject;

public class FindListAdapter extends RecyclerAdapter<BookInfoModel, FindItemHolder> {
    @Inject
    public FindListAdapter() {
    }

    @Override
    protected FindItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new FindItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(FindItemHolder holder, BookInfoModel data, int position) {
        holder.onBindView(data, mDataAcquisitionsKey);
    }

    /**
     * Null until setDataAcquisitionsKey is called.
     */
    String mDataAcquisitionsKey;

    public void setDataAcquisitionsKey(String key) {
        mDataAcquisitionsKey = key;
    }
}
