/*
 * Binds CommentActivity's title-bar views and write-comment button from the given root view, by
 * resource id, and sends button clicks to target.onClick. The base binding runs first, so the
 * inherited views are set before these. unbind reverses the work, and a second unbind throws
 * because target is already null.
 */
package com.fenbemex.inovel.ui.main.book.comment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerActivity_ViewBinding;

public class CommentActivity_ViewBinding extends BasePullRecyclerActivity_ViewBinding {
    private CommentActivity target;
    private View writeCommentBtn;

    @UiThread
    public CommentActivity_ViewBinding(CommentActivity target) {
        // The window's decor view is the root, so each id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentActivity_ViewBinding(final CommentActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, so a layout change
        // fails here instead of leaving a null field.
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_book_info_title, "field 'rlTitleBar'", RelativeLayout.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
        target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.tv_book_right, "field 'mTitleRightText'", TextView.class);
        // The button is kept in a field only so unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.write_comment_btn, "method 'onClick'");
        writeCommentBtn = view;
        // DebouncingOnClickListener drops a quick repeat click, so one tap does not open two
        // screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CommentActivity target = this.target;
        // Clearing target first makes a repeated unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTitleBar = null;
        target.mTitleText = null;
        target.mTitleRightText = null;

        writeCommentBtn.setOnClickListener(null);
        writeCommentBtn = null;

        // The base class is unbound last, after this class's own fields are cleared.
        super.unbind();
    }
}
