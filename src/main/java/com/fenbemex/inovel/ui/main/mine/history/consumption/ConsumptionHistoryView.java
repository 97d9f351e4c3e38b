/*
 * Contract for the paged history screen; presenters pass isRefresh true for offset 0.
 */
package com.fenbemex.inovel.ui.main.mine.history.consumption;

import com.fenbemex.inovel.base.LifecycleView;

public interface ConsumptionHistoryView<T> extends LifecycleView {

    void setData(T data, boolean isRefresh);
}
