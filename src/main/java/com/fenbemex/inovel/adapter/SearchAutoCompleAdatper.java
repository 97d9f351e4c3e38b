/*
 * Lists SearchAutoCompleteModel suggestions, passing each holder the current search keyword
 * together with the suggestion so every row is bound against the same keyword.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.SearchAutoCompleteHolder;
import com.fenbemex.inovel.data.models.SearchAutoCompleteModel;

import javax.inject.Inject;

public class SearchAutoCompleAdatper extends RecyclerAdapter<SearchAutoCompleteModel, SearchAutoCompleteHolder> {

    /**
     * Null until setKeyWord is called; rows already shown keep the keyword from their last bind
     * until the adapter binds them again.
     */
    private String mKeyWord;

    @Inject
    public SearchAutoCompleAdatper() {
    }

    @Override
    protected SearchAutoCompleteHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new SearchAutoCompleteHolder(parent.getContext());
    }

    @Override
    protected void onBindView(SearchAutoCompleteHolder holder, SearchAutoCompleteModel data, int position) {
        holder.onBindView(data, mKeyWord);
    }

    public void setKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
    }
}
