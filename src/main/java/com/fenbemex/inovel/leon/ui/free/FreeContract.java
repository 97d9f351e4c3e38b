/*
 * Declares the pair used by the free-book list screen: the presenter fetches a page by category,
 * offset and size, and hands the result back through the view's setData.
 */
package com.fenbemex.inovel.leon.ui.free;

import com.fenbemex.inovel.leon.base.BasePresenter;
import com.fenbemex.inovel.leon.base.LifecycleView;
import com.fenbemex.inovel.leon.models.FreeModel;

public interface FreeContract {
    interface View extends LifecycleView {
        void setData(FreeModel data);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String category, int offset, int size);
    }
}
