/*
 * Pairs a presenter that loads one page of items for a category, starting at an offset, with a
 * view that shows each page.
 */
package com.fenbemex.inovel.leon.ui.main.free;

import com.fenbemex.inovel.leon.base.IPresenter;
import com.fenbemex.inovel.leon.base.LifecycleView;
import com.fenbemex.inovel.leon.models.FreeModel;

public interface FreeContract {

    interface Presenter extends IPresenter<View> {
        void getData(String category, int start);
    }

    interface View extends LifecycleView {
        void setData(FreeModel data, boolean isInit);
    }
}
