/*
 * The ButterKnife binding for RankingFragment. It runs the base binding, then assigns the empty
 * and loading views by id, throwing if either is missing or has the wrong type. unbind nulls both
 * fields before the base unbind, and a second unbind throws IllegalStateException.
 */
package com.fenbemex.inovel.ui.main.ranking;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerFragment_ViewBinding;

public class RankingFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
    private RankingFragment target;

    @UiThread
    public RankingFragment_ViewBinding(RankingFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
    }

    @Override
    public void unbind() {
        RankingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target here is what makes the check above catch a repeated unbind.
        this.target = null;

        target.mEmptyView = null;
        target.mLoadingView = null;

        super.unbind();
    }
}
