/*
 * Callbacks the presenter fires on the main thread when a post is published or upload keys arrive.
 */
package com.fenbemex.inovel.ui.main.community.PostSendPage;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.UploadKeyModel;

import java.util.List;

public interface PostSendView extends LifecycleView {

    void publishPost();

    void uploadImg(List<UploadKeyModel> data);
}
