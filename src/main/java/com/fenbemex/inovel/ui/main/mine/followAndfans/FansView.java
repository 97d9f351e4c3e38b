/*
 * Callbacks FansPresenter uses to deliver pages of fans or follows, a row's new follow status, and
 * failures.
 */
package com.fenbemex.inovel.ui.main.mine.followAndfans;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.FollowModel;

import java.util.List;

interface FansView extends LifecycleView {

    void setFansData(List<FollowModel> followModels, boolean isFirst);

    void setFollowData(List<FollowModel> followModels, boolean isFirst);

    void setIsFollowed(String s, int position);
}
