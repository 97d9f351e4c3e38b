/*
 * Pairs the home screen's view, which receives a list of book-row lists, with a presenter that
 * fetches that data into it.
 */
package com.fenbemex.inovel.leon.ui.main.home;

import com.fenbemex.inovel.leon.base.IPresenter;
import com.fenbemex.inovel.leon.base.LifecycleView;
import com.fenbemex.inovel.leon.models.BookInfoModel;

import java.util.List;

public interface HomeContract {

    interface View extends LifecycleView {

        void setData(List<List<BookInfoModel>> list);

    }

    interface Presenter extends IPresenter<View> {

        void getData();


    }
}
