/*
 * The ButterKnife binding for RewardConsumptionHistoryFragment. After the base binding, the
 * constructor looks up the loading and empty views by id and throws if either is missing or has
 * the wrong type. unbind clears both fields, then runs the base unbind, and throws
 * IllegalStateException if bindings were already cleared.
 */
package com.fenbemex.inovel.ui.main.mine.history.consumption;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerFragment_ViewBinding;

public class RewardConsumptionHistoryFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
    private RewardConsumptionHistoryFragment target;

    @UiThread
    public RewardConsumptionHistoryFragment_ViewBinding(RewardConsumptionHistoryFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
    }

    @Override
    public void unbind() {
        RewardConsumptionHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so a repeated unbind fails the check above instead of clearing
        // fields twice.
        this.target = null;

        target.mLoadingView = null;
        target.mEmptyView = null;

        super.unbind();
    }
}
