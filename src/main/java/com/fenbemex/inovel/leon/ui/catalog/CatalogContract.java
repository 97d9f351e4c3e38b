/*
 * Pairs the catalog list view, which receives a page of chapter entries, with a presenter that
 * fetches a page given a book id, a start index and a page size.
 */
package com.fenbemex.inovel.leon.ui.catalog;

import com.fenbemex.inovel.leon.base.IPresenter;
import com.fenbemex.inovel.leon.base.LifecycleView;
import com.fenbemex.inovel.module.home.model.Cate_DataModel;

import java.util.List;

interface CatalogContract {
    interface View extends LifecycleView{

        void showChapterList(List<Cate_DataModel> list);

    }

    interface Persenter extends IPresenter<CatalogContract.View> {
        void getChapterList(String bookId, int start, int offset);
    }
}
