/*
 * Screen callbacks that the presenter calls; showError and bindToLifecycle come from
 * LifecycleView.
 */
package com.fenbemex.inovel.ui.main.free;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.FreeModel;

interface FreeView extends LifecycleView {
    void setData(FreeModel model, boolean refresh);
    void finishPage();
}
