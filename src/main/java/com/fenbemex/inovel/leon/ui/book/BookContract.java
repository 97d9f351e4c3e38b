/*
 * Pairs a presenter that loads book info with a view that takes one data object and can close
 * itself.
 */
package com.fenbemex.inovel.leon.ui.book;

import com.fenbemex.inovel.leon.base.BasePresenter;
import com.fenbemex.inovel.leon.base.LifecycleView;

public interface BookContract {

    interface Persenter extends BasePresenter<View> {
        void getBookInfo();
    }

    interface View<T> extends LifecycleView {
        void setData(T object);

        void finish();
    }
}
