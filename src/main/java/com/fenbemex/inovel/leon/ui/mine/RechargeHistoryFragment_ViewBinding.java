/*
 * Looks up the title bar, loading view and empty view in the inflated layout and assigns them to
 * the fragment, after the base class has bound its own views; unbind clears these three fields and
 * then lets the base class clear the rest.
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

public class RechargeHistoryFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
    private RechargeHistoryFragment target;

    @UiThread
    public RechargeHistoryFragment_ViewBinding(RechargeHistoryFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or holds a view of another type, and
        // the string names the field in that failure.
        target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
    }

    @Override
    public void unbind() {
        RechargeHistoryFragment target = this.target;
        // Because target is cleared on the first call, a second unbind throws
        // IllegalStateException instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPTitleBarView = null;
        target.mLoadingView = null;
        target.mEmptyView = null;

        super.unbind();
    }
}
