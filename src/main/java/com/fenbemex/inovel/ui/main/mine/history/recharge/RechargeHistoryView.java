/*
 * Contract for the recharge screen; isRefresh is true when the page starts at offset 0.
 */
package com.fenbemex.inovel.ui.main.mine.history.recharge;

import com.fenbemex.inovel.base.LifecycleView;

public interface RechargeHistoryView<T> extends LifecycleView {

    void setData(T data, boolean isRefresh);
}
