/*
 * Callbacks through which the screen receives its recommended book list, its reward cards and the
 * header's book info.
 */
package com.fenbemex.inovel.read.ui.recommend;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.BookListModel;
import com.fenbemex.inovel.data.models.Reward_DataModel;

import java.util.List;

public interface ReadingSealView extends LifecycleView {

    void setRecommendList(BookListModel bookListModel);

    void setRewardCard(List<Reward_DataModel> modelList);

    void setHeadViewData(BookInfoModel model);
}
