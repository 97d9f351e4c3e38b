/*
 * Callbacks a community post list implements so its presenter can supply pages, report follow and
 * like results and errors, and ask the list to reload.
 */
package com.fenbemex.inovel.ui.main.community;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.PostModel;

import java.util.List;

public interface CommunityFocusView<T> extends LifecycleView {

    void setData(List<PostModel> data, String pageId);

    void setIsFollowed(boolean isFollowed, String memberId);

    void setZan(boolean isZan, int position);

    void setZan(String postId, boolean isZan);

    void setZanError(String errorMsg);

    void refreshListData();

    void setFollowedError(String pageId);

    void refreshView();
}
