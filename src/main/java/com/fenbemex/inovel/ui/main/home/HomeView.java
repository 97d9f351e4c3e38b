/*
 * Callbacks that HomePresenter drives to render the home screen; the presenter also uses
 * bindToLifecycle from LifecycleView to bind its streams.
 */
package com.fenbemex.inovel.ui.main.home;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.BannerItemModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.SpeciaModel;

import java.util.List;

public interface HomeView extends LifecycleView {

    /**
     * isCache is true for lists read from Realm and false for network results; the list order
     * follows whichever transformation method produced it.
     */
    void setData(List<List<BookInfoModel>> data, boolean isCache);


    void bindHeadView(List<BannerItemModel> dataList);

    void setSearchWord(String tags);

    void scrollToPosition();

    void setTopic(List<SpeciaModel> modelList);
}
