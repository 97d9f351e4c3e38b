/*
 * Binds the views of a SpecialDetailsHeader to its cover, title, description and bottom-line
 * fields, and clears them again on unbind. Binding happens once, in the constructor. unbind may
 * run at most once, because a second call finds the target already nulled and throws.
 */
package com.fenbemex.inovel.ui.main.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class SpecialDetailsHeader_ViewBinding implements Unbinder {

    private SpecialDetailsHeader target;

    @UiThread
    public SpecialDetailsHeader_ViewBinding(SpecialDetailsHeader target) {
        // The header itself is the view searched for the child ids, so its layout must already be
        // in place when this runs.
        this(target, target);
    }

    @UiThread
    public SpecialDetailsHeader_ViewBinding(SpecialDetailsHeader target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing from source, so a layout without any of these
        // four views fails here and not at first use.
        target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
        target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    }

    @CallSuper
    @Override
    public void unbind() {
        SpecialDetailsHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mCover = null;
        target.mTitle = null;
        target.mDescription = null;
        target.mBottomLine = null;
    }
}
