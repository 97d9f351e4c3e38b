/*
 * Callbacks a bookshelf screen implements: favourite data for a logged-in user with a flag,
 * recommended books, the logged-out and local-data states, sign status, and requests to log in or
 * to show a recommendation dialog.
 */
package com.fenbemex.inovel.ui.main.bookshelf;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.BookListModel;
import com.fenbemex.inovel.data.models.FavoriteModel;
import com.fenbemex.inovel.data.models.Favorite_DataModel;

import java.util.List;

public interface BookShelfView extends LifecycleView {

    void setMoreHide();

    void setLoginData( FavoriteModel<List<Favorite_DataModel>> data, boolean flag);

    void setRecommendData(BookListModel data);

    void unLogin();

    void refreshSignStatus(boolean isSign);

    void showRecommendDialog();

    void toLogin();

    void setLocalData();
}
