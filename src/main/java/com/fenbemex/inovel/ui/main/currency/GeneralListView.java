/*
 * Callbacks the presenter uses to drive the list screen. When isAllRefresh is true, the existing
 * rows are replaced instead of appended.
 */
package com.fenbemex.inovel.ui.main.currency;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.BookListModel;

interface GeneralListView extends LifecycleView {
    void setList(BookListModel bookListModel, boolean isAllRefresh);

    void showError(boolean isAllRefresh);

    void setTitle(String title);

    void finishPage();
}
