/*
 * Error consumer for the hot-word request. It keeps no state, so one shared instance is returned,
 * and each Throwable goes to SearchPresenter.onHotWordsError.
 */
package com.fenbemex.inovel.leon.ui.main.search;

import io.reactivex.functions.Consumer;

final class SearchPresenter$$Lambda$2 implements Consumer {
    private static final SearchPresenter$$Lambda$2 instance = new SearchPresenter$$Lambda$2();

    private SearchPresenter$$Lambda$2() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    public void accept(Object obj) throws Exception {
        SearchPresenter.onHotWordsError((Throwable) obj);
    }
}
