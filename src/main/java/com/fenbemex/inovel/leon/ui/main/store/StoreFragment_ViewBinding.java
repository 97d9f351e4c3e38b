/*
 * Binds StoreFragment's loading, empty, title-bar and category views from a root view, after the
 * base class binds its own fields. unbind reverses this.
 */
package com.fenbemex.inovel.leon.ui.main.store;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PEmptyView;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment_ViewBinding;
import com.fenbemex.inovel.leon.widgets.StoreCategoryView;

public class StoreFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
    private StoreFragment target;

    @UiThread
    public StoreFragment_ViewBinding(StoreFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType looks the view up by id and casts it. The quoted field name is
        // used in the error raised if the view is missing or has the wrong type.
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
        target.mPTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mPTitleBarView'", PTitleBarView.class);
        target.mStoreCategoryView = Utils.findRequiredViewAsType(source, R.id.fragment_store_category_view, "field 'mStoreCategoryView'", StoreCategoryView.class);
    }

    @Override
    public void unbind() {
        StoreFragment target = this.target;
        // The target is nulled on the first unbind, so a second call throws instead of clearing
        // the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mLoadingView = null;
            target.mEmptyView = null;
            target.mPTitleBarView = null;
            target.mStoreCategoryView = null;

            // The base class unbinds last, after this class has cleared its four fields.
            super.unbind();
        }
    }
}
