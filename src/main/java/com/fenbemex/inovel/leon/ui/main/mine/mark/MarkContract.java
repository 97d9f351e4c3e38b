/*
 * Defines the two roles of the mark screen: a lifecycle-aware view that receives a MarkModel, and
 * a presenter attached to that view.
 */
package com.fenbemex.inovel.leon.ui.main.mine.mark;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.MarkModel;
import com.fenbemex.inovel.leon.base.IPresenter;

public interface MarkContract {

    interface View extends LifecycleView {
        void setData(MarkModel data);
    }

    interface Presenter extends IPresenter<View> {
    }

}
