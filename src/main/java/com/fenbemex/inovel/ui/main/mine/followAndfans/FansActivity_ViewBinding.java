/*
 * Finds FansActivity's empty and loading views in its layout, after the base class makes its own
 * bindings, and clears them again on unbind.
 */
package com.fenbemex.inovel.ui.main.mine.followAndfans;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerActivity_ViewBinding;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;

public class FansActivity_ViewBinding extends BasePullRecyclerActivity_ViewBinding {
    private FansActivity target;

    @UiThread
    public FansActivity_ViewBinding(FansActivity target) {
        // Uses the activity window's decor view as the root for the search, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FansActivity_ViewBinding(FansActivity target, View source) {
        super(target, source);

        this.target = target;

        // A required lookup fails if the layout lacks base_empty or base_loading, or if that view
        // is not of the given type.
        target.mPEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mPEmptyView'", PEmptyView.class);
        target.mPLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mPLoadingView'", PLoadingView.class);
    }

    @Override
    public void unbind() {
        FansActivity target = this.target;
        // target is set to null on the first unbind, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPEmptyView = null;
        target.mPLoadingView = null;

        super.unbind();
    }
}
