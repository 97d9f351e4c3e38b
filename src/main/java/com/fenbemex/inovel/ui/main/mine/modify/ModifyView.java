/*
 * Adds finishPage to the lifecycle view contract, which the presenter calls once an update is
 * applied.
 */
package com.fenbemex.inovel.ui.main.mine.modify;

import com.fenbemex.inovel.base.LifecycleView;

public interface ModifyView extends LifecycleView {
    void finishPage();
}
