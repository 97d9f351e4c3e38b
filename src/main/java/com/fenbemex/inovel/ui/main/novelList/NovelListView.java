package com.fenbemex.inovel.ui.main.novelList;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.FreeModel;

interface NovelListView extends LifecycleView {
    /**
     * A true b means the rows replace the list rather than being appended.
     */
    void setData(FreeModel response, boolean b);

    void finishPage();
}
