/*
 * Binds the dialog's root layout and font RecyclerView from an inflated view by id, failing if
 * either is missing or of the wrong type; unbind clears both fields.
 */
package com.fenbemex.inovel.read.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class FontDownDialog_ViewBinding implements Unbinder {
    private FontDownDialog target;

    @UiThread
    public FontDownDialog_ViewBinding(FontDownDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the type differs; the string
        // names the field in that error.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.down_dialog_view, "field 'mRootView'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.read_font_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FontDownDialog target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;
        target.mRecyclerView = null;
    }
}
