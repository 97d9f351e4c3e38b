package com.fenbemex.inovel.ui.main.mine.community.receive;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.MinePublishModel;

import java.util.List;

/**
 * Extends LifecycleView, so a presenter can tie its requests to this screen's lifecycle through
 * bindToLifecycle.
 */
public interface ReceiveView<T> extends LifecycleView {

    /**
     * 回显数据
     *
     * @param publishModels
     */
    void setData(List<MinePublishModel> publishModels, int type, String msg);

    /**
     * 我赞了
     *
     * @param isDelete
     * @param position
     */
    void setZan(boolean isDelete, int position);

    /**
     * 赞错误
     * @param command
     */
    void setZanError(String command);
}
