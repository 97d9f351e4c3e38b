/*
 * Callbacks the presenter uses to give the screen a page of books, whether that page replaces the
 * list, and the page title.
 */
package com.fenbemex.inovel.leon.ui.main.currency;

import com.fenbemex.inovel.leon.base.LifecycleView;
import com.fenbemex.inovel.leon.models.BookListModel;

interface GeneralListView extends LifecycleView {

    void setList(BookListModel bookListModel, boolean isRefresh);

    void setTitle(String title);
}
