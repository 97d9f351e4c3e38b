/*
 * Success consumer for a search request. It stores the presenter and the offset the request was
 * sent with, so onSearchResult can tell a first page at offset 0 from an appended page at any
 * other offset.
 */
package com.fenbemex.inovel.leon.ui.main.search;

import com.fenbemex.inovel.leon.models.SearchModel;

import io.reactivex.functions.Consumer;

final class SearchPresenter$$Lambda$3 implements Consumer {
    private final SearchPresenter presenter;
    private final int offset;

    private SearchPresenter$$Lambda$3(SearchPresenter searchPresenter, int i) {
        this.presenter = searchPresenter;
        this.offset = i;
    }

    public static Consumer lambdaFactory$(SearchPresenter searchPresenter, int i) {
        return new SearchPresenter$$Lambda$3(searchPresenter, i);
    }

    public void accept(Object obj) throws Exception {
        SearchPresenter.onSearchResult(this.presenter, this.offset, (SearchModel) obj);
    }
}
