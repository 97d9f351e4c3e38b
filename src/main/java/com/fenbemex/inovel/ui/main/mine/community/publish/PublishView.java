/*
 * Callbacks through which PublishPresenter delivers results; listPos is the position passed to the
 * presenter action, and setZan carries the new liked state.
 */
package com.fenbemex.inovel.ui.main.mine.community.publish;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.MinePublishModel;

import java.util.List;

/**
 * 描述：我的发布 View
 */
public interface PublishView<T> extends LifecycleView {
    void setData(List<MinePublishModel> mineBeans, int maxBooks, String authToken);

    void deletePost(int listPos);

    void deleteError(String error);

    void setZan(boolean isZan, int listPos);

    void setZanError(String message);
}
