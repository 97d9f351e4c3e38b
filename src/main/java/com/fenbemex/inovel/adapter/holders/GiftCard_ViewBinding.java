/*
 * Binds GiftCard's mRecyclerView to the RecyclerView with id recycler_view under the source view,
 * which defaults to the card itself. unbind clears the field and throws if it is called a second
 * time.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class GiftCard_ViewBinding implements Unbinder {
    private GiftCard target;

    @UiThread
    public GiftCard_ViewBinding(GiftCard target) {
        this(target, target);
    }

    @UiThread
    public GiftCard_ViewBinding(GiftCard target, View source) {
        this.target = target;

        // Throws when recycler_view is missing or is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftCard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
