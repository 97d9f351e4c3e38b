/*
 * Declares the callbacks the bookshelf view gets from its presenter, and ties the presenter type
 * to that view.
 */
package com.fenbemex.inovel.leon.ui.main.bookshelf;

import com.fenbemex.inovel.leon.base.IPresenter;
import com.fenbemex.inovel.leon.base.LifecycleView;
import com.fenbemex.inovel.leon.models.FavoriteModel;
import com.fenbemex.inovel.leon.models.Favorite_DataModel;

import java.util.List;

public interface BookShelfContract {

    interface View extends LifecycleView {
        /**
         * When isRefresh is true the shown list is cleared before the page is added; when false
         * the page is appended.
         */
        void setData(FavoriteModel<List<Favorite_DataModel>> models, boolean isRefresh);

        void refreshBookShelf(List<Favorite_DataModel> models);

        void deleteFail();
    }

    interface Presenter extends IPresenter<View> {

    }

}
