/*
 * Callbacks through which PostDetailPresenter hands the view loaded posts, comment pages, like
 * results for a list position, and bus-driven reply, like and refresh updates.
 */
package com.fenbemex.inovel.ui.main.community.PostDetail;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.PostModel;

import java.util.List;

public interface PostDetailView<T> extends LifecycleView {

    void setData(List<PostModel> data, String time, boolean isShowHeader);

    void setPost(PostModel data);

    void setZan(boolean isZan, int position);

    void setZanError(String message);

    void setReplyComment(String commentId, PostModel data);

    void setCommentZan(String commentId, String postId, boolean isZan);

    void refreshListData();
}
