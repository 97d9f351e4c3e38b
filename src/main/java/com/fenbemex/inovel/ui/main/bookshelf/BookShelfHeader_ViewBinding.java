/*
 * Binds BookShelfHeader's recycler view and "more" icon by id within the header itself, and unbind
 * clears both fields. unbind may be called only once.
 */
package com.fenbemex.inovel.ui.main.bookshelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class BookShelfHeader_ViewBinding implements Unbinder {
    private BookShelfHeader target;

    @UiThread
    public BookShelfHeader_ViewBinding(BookShelfHeader target) {
        // The header is passed as its own search root, so its children must already be inflated
        // when this constructor runs.
        this(target, target);
    }

    @UiThread
    public BookShelfHeader_ViewBinding(BookShelfHeader target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The icon is bound as a plain View, so any view type under this id is accepted.
        target.more = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'more'", View.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookShelfHeader target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.more = null;
    }
}
