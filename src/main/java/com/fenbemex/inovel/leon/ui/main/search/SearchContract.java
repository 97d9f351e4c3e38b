/*
 * Pairs the search screen's presenter and view. The presenter is an IPresenter bound to this View,
 * and the view receives hot words, a signal to leave the hot-word block, and pages of results.
 */
package com.fenbemex.inovel.leon.ui.main.search;

import com.fenbemex.inovel.leon.base.IPresenter;
import com.fenbemex.inovel.leon.base.LifecycleView;
import com.fenbemex.inovel.leon.models.HotWordModel;
import com.fenbemex.inovel.leon.models.SearchModel;

public interface SearchContract {
    interface Presenter extends IPresenter<View> {

    }

    interface View extends LifecycleView {
        void setData(HotWordModel model);

        void hideHotView();

        /**
         * isRefresh is true for a first page that replaces the list, and false for a page added
         * after the rows already shown.
         */
        void setSearchList(SearchModel model, boolean isRefresh);
    }
}
