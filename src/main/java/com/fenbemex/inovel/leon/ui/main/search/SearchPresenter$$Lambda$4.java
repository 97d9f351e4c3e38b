/*
 * Error consumer for a search request. It holds the presenter and forwards each Throwable to
 * SearchPresenter.onSearchError, which tells the view to show its error state.
 */
package com.fenbemex.inovel.leon.ui.main.search;

import io.reactivex.functions.Consumer;

final class SearchPresenter$$Lambda$4 implements Consumer {
    private final SearchPresenter presenter;

    private SearchPresenter$$Lambda$4(SearchPresenter searchPresenter) {
        this.presenter = searchPresenter;
    }

    public static Consumer lambdaFactory$(SearchPresenter searchPresenter) {
        return new SearchPresenter$$Lambda$4(searchPresenter);
    }

    public void accept(Object obj) throws Exception {
        SearchPresenter.onSearchError(this.presenter, (Throwable) obj);
    }
}
