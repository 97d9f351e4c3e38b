/*
 * Connects the @BindView fields of BookInfoGridHolder to child views found by id, and clears them
 * again on unbind. The one-argument constructor searches inside the holder itself, so the holder
 * must already contain views with these ids. Each lookup throws if its id is missing or the view
 * has another type.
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

public class BookInfoGridHolder_ViewBinding implements Unbinder {
    private BookInfoGridHolder target;

    @UiThread
    public BookInfoGridHolder_ViewBinding(BookInfoGridHolder target) {
        this(target, target);
    }

    @UiThread
    public BookInfoGridHolder_ViewBinding(BookInfoGridHolder target, View source) {
        this.target = target;

        target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
        target.mBookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mBookTitle'", TextView.class);
        target.mBookReadNo = Utils.findRequiredViewAsType(source, R.id.book_read_no, "field 'mBookReadNo'", TextView.class);
        target.mBookIntroduction = Utils.findRequiredViewAsType(source, R.id.book_introduction, "field 'mBookIntroduction'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BookInfoGridHolder target = this.target;
        // Clearing target first makes any second unbind throw instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the holder no longer references its views after unbinding.
        target.mBookIcon = null;
        target.mBookTitle = null;
        target.mBookReadNo = null;
        target.mBookIntroduction = null;
    }
}
