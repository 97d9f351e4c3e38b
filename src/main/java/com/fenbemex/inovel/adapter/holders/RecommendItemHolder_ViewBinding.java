/*
 * Points RecommendItemHolder's icon and title fields at book_icon and book_title under the source
 * view, which is the holder itself by default, and unbind nulls them both. Either lookup throws if
 * its view is missing or of the wrong class.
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

public class RecommendItemHolder_ViewBinding implements Unbinder {
    private RecommendItemHolder target;

    @UiThread
    public RecommendItemHolder_ViewBinding(RecommendItemHolder target) {
        this(target, target);
    }

    @UiThread
    public RecommendItemHolder_ViewBinding(RecommendItemHolder target, View source) {
        this.target = target;

        target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
        target.mBookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mBookTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendItemHolder target = this.target;
        // Throws if bindings were already cleared, because target is nulled on the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBookIcon = null;
        target.mBookTitle = null;
    }
}
