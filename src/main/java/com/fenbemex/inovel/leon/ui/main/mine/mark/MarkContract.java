package com.fenbemex.inovel.leon.ui.main.mine.mark;

import com.fenbemex.inovel.leon.base.IPresenter;
import com.fenbemex.inovel.leon.base.LifecycleView;
import com.fenbemex.inovel.module.mine.model.MarkModel;

/**
 * Pairs the bookmark screen view with its presenter.
 */
public interface MarkContract {

    interface View extends LifecycleView {
        /**
         * Receives the loaded bookmarks; the fragment shows the empty view when data.data is null.
         */
        void setData(MarkModel data);
    }

    interface Presenter extends IPresenter<View> {
    }

}
