/*
 * Callbacks the community presenter makes: tab-change positions and the topic list to display.
 */
package com.fenbemex.inovel.ui.main.community;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.CommunityTopModel;

import java.util.List;

public interface CommunityView<T> extends LifecycleView {

    void onTabChanged(int pos);

    void setData(List<CommunityTopModel> data);
}
