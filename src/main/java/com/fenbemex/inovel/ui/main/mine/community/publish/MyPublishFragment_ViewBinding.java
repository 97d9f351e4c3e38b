/*
 * Binds the fragment's loading view, empty view and pull list to views in its layout after the
 * base binding has done its own fields, and clears them again on unbind.
 */
package com.fenbemex.inovel.ui.main.mine.community.publish;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerFragment_ViewBinding;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;

public class MyPublishFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
    private MyPublishFragment target;

    @UiThread
    public MyPublishFragment_ViewBinding(MyPublishFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type.
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
        target.mPullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'mPullRecyclerView'", PullRecyclerView.class);
    }

    @Override
    public void unbind() {
        MyPublishFragment target = this.target;
        // A second unbind throws, because the first one nulls target; this class's fields are
        // cleared before the base unbind runs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingView = null;
        target.mEmptyView = null;
        target.mPullRecyclerView = null;

        super.unbind();
    }
}
