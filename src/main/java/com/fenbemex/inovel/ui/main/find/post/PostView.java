/*
 * The callbacks the post presenter uses to report a sent post, a failed send, or a need to log in.
 */
package com.fenbemex.inovel.ui.main.find.post;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.TopicsModel;

public interface PostView extends LifecycleView {
    /**
     * 发布回复成功
     */
    void commentSuccess(TopicsModel topicsModel);

    /**
     * 发布回复失败
     */
    void commentError(Throwable throwable);

    /**
     * 跳转到登录界面
     */
    void toLogin();
}
