/*
 * Declares the callbacks the presenter uses to push list data, extra pages, banner items and a
 * scroll-to-top request into the home screen, on top of LifecycleView.
 */
package com.fenbemex.inovel.ui.main.home.selected;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.BannerItemModel;
import com.fenbemex.inovel.data.models.HomeModel;

import java.util.List;

public interface HomeSelectedView extends LifecycleView {

    void setData(List<HomeModel> datas, boolean isManMally);

    void setLoadMoreData(List<HomeModel> datas, boolean isManMally);

    void bindHeadView(List<BannerItemModel> list);

    void scrollToPosition();
}
