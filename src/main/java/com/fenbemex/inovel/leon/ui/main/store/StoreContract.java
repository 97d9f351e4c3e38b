/*
 * Contract between the book-store screen and its presenter: the presenter fetches categories and
 * pages of books, and hands results back through setCategorie and setBookList.
 */
package com.fenbemex.inovel.leon.ui.main.store;

import com.fenbemex.inovel.leon.base.IPresenter;
import com.fenbemex.inovel.leon.base.LifecycleView;
import com.fenbemex.inovel.leon.models.SearchModel;
import com.fenbemex.inovel.module.store.model.CategoriesModel;

public interface StoreContract {

    interface View extends LifecycleView {
        void setCategorie(CategoriesModel categories);

        /**
         * isRefresh is true when the page was requested from offset 0, so the view replaces its
         * list instead of appending.
         */
        void setBookList(SearchModel books, boolean isRefresh);
    }

    interface Presenter extends IPresenter<View> {
        void getBookList(String major, String gender, String bookType, int start);

        void getCategorie(String gender);
    }
}
