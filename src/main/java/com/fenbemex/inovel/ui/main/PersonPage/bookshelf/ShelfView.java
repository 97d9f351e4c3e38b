/*
 * Callback through which ShelfPresenter delivers a shelf batch; it passes refresh as true when the
 * batch started at offset 0.
 */
package com.fenbemex.inovel.ui.main.PersonPage.bookshelf;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.FavoriteModel;
import com.fenbemex.inovel.data.models.Favorite_DataModel;

import java.util.List;

interface ShelfView<T> extends LifecycleView {
    void setData(FavoriteModel<List<Favorite_DataModel>> favoriteModels, boolean refresh);

}
