/*
 * Callbacks the message presenter uses to hand results back on the main thread: the list page, a
 * compensation result or a reply result, the last two tagged with a row position.
 */
package com.fenbemex.inovel.ui.main.mine.message;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.MessageCompensateModel;
import com.fenbemex.inovel.data.models.MessageItemModel;
import com.fenbemex.inovel.data.models.Response;

import java.util.List;

public interface MessageView extends LifecycleView {
    /**
     * isRefresh comes from whether the request's lastId counted as empty, which separates a first
     * page from a later one.
     */
    void setData(List<MessageItemModel> model, boolean isRefresh);

    void setGetCompensate(MessageCompensateModel model, int position);

    void replyContent(Response response, int position);
}
