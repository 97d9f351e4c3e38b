/*
 * Success consumer for the hot-word request. It holds the presenter it was made for and hands each
 * HotWordModel to SearchPresenter.onHotWords, which passes it to the view.
 */
package com.fenbemex.inovel.leon.ui.main.search;

import com.fenbemex.inovel.leon.models.HotWordModel;

import io.reactivex.functions.Consumer;

final class SearchPresenter$$Lambda$1 implements Consumer {
    private final SearchPresenter presenter;

    private SearchPresenter$$Lambda$1(SearchPresenter searchPresenter) {
        this.presenter = searchPresenter;
    }

    public static Consumer lambdaFactory$(SearchPresenter searchPresenter) {
        return new SearchPresenter$$Lambda$1(searchPresenter);
    }

    public void accept(Object obj) throws Exception {
        SearchPresenter.onHotWords(this.presenter, (HotWordModel) obj);
    }
}
