/*
 * Binds ConsumptionHistoryFragment's title bar, loading view and empty view from the root view, on
 * top of what the base binding sets up. unbind clears them again.
 */
package com.fenbemex.inovel.leon.ui.main.mine;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PEmptyView;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment_ViewBinding;

public class ConsumptionHistoryFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
    private ConsumptionHistoryFragment target;

    @UiThread
    public ConsumptionHistoryFragment_ViewBinding(ConsumptionHistoryFragment target, View source) {
        // The base binding runs first, so its own fields are bound before these three.
        super(target, source);
        this.target = target;

        target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
    }

    @Override
    public void unbind() {
        ConsumptionHistoryFragment target = this.target;
        // A second unbind throws here, before the base unbind is reached again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPTitleBarView = null;
        target.mLoadingView = null;
        target.mEmptyView = null;

        // The base unbind runs last, after this class has cleared its own three fields.
        super.unbind();
    }
}
