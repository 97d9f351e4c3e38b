/*
 * Points a BestSellingItemHolder's icon and title fields at the views with ids book_icon and
 * book_title under a source view, and unbind clears both. The one-argument constructor uses the
 * holder itself as the source, because the holder is the view that holds the inflated layout.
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

public class BestSellingItemHolder_ViewBinding implements Unbinder {
    private BestSellingItemHolder target;

    @UiThread
    public BestSellingItemHolder_ViewBinding(BestSellingItemHolder target) {
        this(target, target);
    }

    @UiThread
    public BestSellingItemHolder_ViewBinding(BestSellingItemHolder target, View source) {
        this.target = target;

        target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
        target.mBookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mBookTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BestSellingItemHolder target = this.target;
        // target also marks whether binding is still live: the first unbind nulls it, so a second
        // call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBookIcon = null;
        target.mBookTitle = null;
    }
}
