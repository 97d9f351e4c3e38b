/*
 * Declares the callbacks PostPresenter uses to deliver a page of posts and like results to the
 * screen.
 */
package com.fenbemex.inovel.ui.main.PersonPage.post;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.PostModel;

import java.util.List;

interface PostView<T> extends LifecycleView {
        void setData(List<PostModel> postModelList, boolean isRefresh);
    void setZan(boolean hasZan, int position);
    void setZanError(String msg);

}
