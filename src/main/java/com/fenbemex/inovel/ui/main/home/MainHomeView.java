/*
 * Callback contract through which MainHomePresenter delivers a random book to the screen.
 */
package com.fenbemex.inovel.ui.main.home;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.BookInfoModel;

public interface MainHomeView extends LifecycleView {

    void showRandomDialog(BookInfoModel model);
}
