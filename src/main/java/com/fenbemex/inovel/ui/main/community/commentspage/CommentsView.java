/*
 * Comments screen contract. It receives post lists with a type and a go-top flag, plus setZan
 * results by position or error text.
 */
package com.fenbemex.inovel.ui.main.community.commentspage;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.PostModel;

import java.util.List;

public interface CommentsView<T> extends LifecycleView {

    void setData(List<PostModel> postList, String type, boolean goTop);

    void setZan(boolean bool, int position);

    void setZanError(String msg);


}
