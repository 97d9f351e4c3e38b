/*
 * Rx error consumer bound to one CatalogPresenter. accept casts the value to Throwable and passes
 * it, with the presenter, to _lambda$getChapterList$1, which shows the error and logs it.
 */
package com.fenbemex.inovel.leon.ui.catalog;

import io.reactivex.functions.Consumer;

final class CatalogPresenter$$Lambda$2 implements Consumer {
    private final CatalogPresenter arg$1;

    private CatalogPresenter$$Lambda$2(CatalogPresenter catalogPresenter) {
        this.arg$1 = catalogPresenter;
    }

    public static Consumer lambdaFactory$(CatalogPresenter catalogPresenter) {
        return new CatalogPresenter$$Lambda$2(catalogPresenter);
    }

    @Override
    public void accept(Object obj) throws Exception {
        CatalogPresenter._lambda$getChapterList$1(this.arg$1, (Throwable) obj);
    }
}
