/*
 * Contract a read-history screen implements so its presenter can push a page of
 * ReadHistory_DataModel items, toggle the loading view, refresh one row and close the page.
 */
package com.fenbemex.inovel.ui.main.mine.history.read;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.ReadHistory_DataModel;

import java.util.List;

interface ReadHistoryView extends LifecycleView {

    void setReadHistoryData(List<ReadHistory_DataModel> list, boolean noMore);

    void showLoadingView();

    void hideLoadingView();

    void finishPage();

    void refreshHistory(int position, boolean isFrompage);
}
