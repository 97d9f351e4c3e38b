/*
 * Binds RollingCard's mRecyclerView to the recycler_view view under the source, which is the card
 * when the one-argument constructor is used, and nulls it on unbind. The lookup throws if the view
 * is missing or not a RecyclerView.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class RollingCard_ViewBinding implements Unbinder {
    private RollingCard target;

    @UiThread
    public RollingCard_ViewBinding(RollingCard target) {
        this(target, target);
    }

    @UiThread
    public RollingCard_ViewBinding(RollingCard target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RollingCard target = this.target;
        // The second unbind throws, since this first clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
