/*
 * Wires the @BindView fields of an AuthorBookInfoHolder to views found by id under a source view,
 * and undoes that in unbind. The one-argument constructor passes the holder as its own source, so
 * every lookup runs inside the holder's own view tree. Binding must happen before onBindView
 * touches these fields.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mawmd.corelib.widgets.flowlayout.AutoFlowLayout;
import com.fenbemex.inovel.R;

public class AuthorBookInfoHolder_ViewBinding implements Unbinder {
    private AuthorBookInfoHolder target;

    @UiThread
    public AuthorBookInfoHolder_ViewBinding(AuthorBookInfoHolder target) {
        this(target, target);
    }

    @UiThread
    public AuthorBookInfoHolder_ViewBinding(AuthorBookInfoHolder target, View source) {
        this.target = target;

        // With ButterKnife, each lookup fails with the quoted field description if the id is
        // absent or the view has another type.
        target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
        target.mBookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mBookTitle'", TextView.class);
        target.mBookIntroduction = Utils.findRequiredViewAsType(source, R.id.book_introduction, "field 'mBookIntroduction'", TextView.class);
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'mFlowLayout'", AutoFlowLayout.class);
        target.rlAuthor = Utils.findRequiredViewAsType(source, R.id.rl_author, "field 'rlAuthor'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorBookInfoHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind throw instead of running again.
        this.target = null;

        // Nulling each field drops the holder's references to its views.
        target.mBookIcon = null;
        target.mBookTitle = null;
        target.mBookIntroduction = null;
        target.mFlowLayout = null;
        target.rlAuthor = null;
    }
}
