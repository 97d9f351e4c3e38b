/*
 * Connects FreeFragment's title bar, loading view and empty view to their views in the layout,
 * after the base class binds its own views. unbind clears these fields and the stored target, and
 * a second unbind throws.
 */
package com.fenbemex.inovel.leon.ui.main.free;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PEmptyView;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment_ViewBinding;

public class FreeFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
    private FreeFragment target;

    @UiThread
    public FreeFragment_ViewBinding(FreeFragment target, View source) {
        // The base class binds its views first, so the whole fragment is bound when this
        // constructor ends.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted
        // field name appears in that error.
        target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
    }

    @Override
    public void unbind() {
        FreeFragment target = this.target;
        // A cleared target means unbind already ran, so calling it again is an error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPTitleBarView = null;
        target.mLoadingView = null;
        target.mEmptyView = null;

        // The base class clears its own fields after this class has cleared its three.
        super.unbind();
    }
}
