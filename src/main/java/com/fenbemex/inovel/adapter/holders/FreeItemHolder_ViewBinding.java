/*
 * Assigns FreeItemHolder's icon, title, introduction and time fields from the views book_icon,
 * book_title, book_introduction and free_time under a source view, and unbind sets all four back
 * to null. The single-argument constructor treats the holder as its own source view.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class FreeItemHolder_ViewBinding implements Unbinder {
    private FreeItemHolder target;

    @UiThread
    public FreeItemHolder_ViewBinding(FreeItemHolder target) {
        this(target, target);
    }

    @UiThread
    public FreeItemHolder_ViewBinding(FreeItemHolder target, View source) {
        this.target = target;

        target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mTitle'", TextView.class);
        target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.book_introduction, "field 'mIntroduction'", TextView.class);
        // Each lookup throws if its id is absent or the view is not of the stated class, so the
        // layout must contain all four views.
        target.mTime = Utils.findRequiredViewAsType(source, R.id.free_time, "field 'mTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FreeItemHolder target = this.target;
        // A repeated unbind throws, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBookIcon = null;
        target.mTitle = null;
        target.mIntroduction = null;
        target.mTime = null;
    }
}
