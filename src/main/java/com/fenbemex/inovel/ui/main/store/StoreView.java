/*
 * Contract for the store screen: one call delivers categories, the other a SearchModel book list
 * with the isClear flag.
 */
package com.fenbemex.inovel.ui.main.store;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.CategoriesModel;
import com.fenbemex.inovel.data.models.SearchModel;

public interface StoreView extends LifecycleView {

    void setCategorie(CategoriesModel mCategorie);

    void setBookList(SearchModel mBookList, boolean isClear);
}
