/*
 * Lists BookInfoModel search results in SearchItemHolder rows. The keyword given to setKeyWord is
 * kept in the adapter and passed, together with each model, whenever a row is bound.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.SearchItemHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;

import javax.inject.Inject;

public class SearchListAdapter extends RecyclerAdapter<BookInfoModel, SearchItemHolder> {

    /**
     * Null until setKeyWord is first called. Setting it does not rebind rows, so rows already on
     * screen keep the old keyword until the list binds them again.
     */
    private String mKeyWord;

    @Inject
    public SearchListAdapter() {
    }

    @Override
    protected SearchItemHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new SearchItemHolder(parent.getContext());
    }

    @Override
    protected void onBindView(SearchItemHolder holder, BookInfoModel data, int position) {
        holder.onBindView(data, mKeyWord);
    }

    /**
     * The keyword the results are highlighted with.
     */
    public void setKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
    }
}
