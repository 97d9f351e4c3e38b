/*
 * Binds the title bar, loading view and empty view of a ConsumptionHistoryFragment on top of the
 * base pull-to-refresh binding, and clears them again on unbind. The constructor runs the
 * superclass binding first and then looks up each view by id and type, so a missing or mistyped
 * view fails as soon as the binding is built.
 */
package com.fenbemex.inovel.leon.ui.mine;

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
        super(target, source);
        // Kept so that unbind clears the fields of this same fragment.
        this.target = target;
        target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
    }

    @Override
    public void unbind() {
        ConsumptionHistoryFragment target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be cleared
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mPTitleBarView = null;
            target.mLoadingView = null;
            target.mEmptyView = null;
            // This class's fields are nulled before the superclass clears its own, the reverse of
            // the constructor's order.
            super.unbind();
        }
    }
}
