/*
 * Callbacks a search presenter uses to drive the search screen. They cover search bar text,
 * auto-complete suggestions, hot words, result pages and history each with an isLoadMore flag,
 * coupon novels with their reward state, and best-selling books. Extending LifecycleView,
 * implementers also take on that interface's contract.
 */
package com.fenbemex.inovel.ui.main.search;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.BookListModel;
import com.fenbemex.inovel.data.models.HotWordModel;
import com.fenbemex.inovel.data.models.SearchAutoCompleteModel;
import com.fenbemex.inovel.data.models.SearchModel;

import java.util.List;

public interface SearchView extends LifecycleView {

    void setSearchBarText(String msg);

    void setAutoCompleteList(List<SearchAutoCompleteModel> models);

    void setData(HotWordModel model);


    void setSearchList(SearchModel models, boolean isLoadMore);

    void setSearchHistory(List<String> models, boolean isLoadMore);

    void finishPage();

    void hideHotView();

    void hideAutoComplete();

    void setCouponNovel(List<BookInfoModel> models);

    void setCouponNovelReward(int novelPos);

    void setCouponError();
    void setBestSellingList(BookListModel models);//畅销
}
