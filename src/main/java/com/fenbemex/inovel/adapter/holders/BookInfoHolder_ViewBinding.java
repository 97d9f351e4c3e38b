/*
 * Connects the nine @BindView fields of BookInfoHolder to child views found by id and clears them
 * on unbind. The one-argument constructor uses the holder itself as the view to search, so its
 * layout's views must already be present. Any missing id or wrong view type makes the lookup
 * throw, so these ids must stay in step with the row layout.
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

public class BookInfoHolder_ViewBinding implements Unbinder {
    private BookInfoHolder target;

    @UiThread
    public BookInfoHolder_ViewBinding(BookInfoHolder target) {
        this(target, target);
    }

    @UiThread
    public BookInfoHolder_ViewBinding(BookInfoHolder target, View source) {
        this.target = target;

        target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
        target.mBookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mBookTitle'", TextView.class);
        target.mBookStatus = Utils.findRequiredViewAsType(source, R.id.book_status, "field 'mBookStatus'", TextView.class);
        target.mBookType = Utils.findRequiredViewAsType(source, R.id.book_type, "field 'mBookType'", TextView.class);
        target.mBookReadNo = Utils.findRequiredViewAsType(source, R.id.book_read_no, "field 'mBookReadNo'", TextView.class);
        target.mBookIntroduction = Utils.findRequiredViewAsType(source, R.id.book_introduction, "field 'mBookIntroduction'", TextView.class);
        target.mBookRanking = Utils.findRequiredViewAsType(source, R.id.book_ranking, "field 'mBookRanking'", TextView.class);
        target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
        // The divider field is a plain View, so it is looked up without a type cast.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @CallSuper
    @Override
    public void unbind() {
        BookInfoHolder target = this.target;
        // Taking and clearing target first makes a repeated unbind throw instead of passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the holder keeps no view references after unbinding.
        target.mBookIcon = null;
        target.mBookTitle = null;
        target.mBookStatus = null;
        target.mBookType = null;
        target.mBookReadNo = null;
        target.mBookIntroduction = null;
        target.mBookRanking = null;
        target.mAuthor = null;
        target.viewLine = null;
    }
}
