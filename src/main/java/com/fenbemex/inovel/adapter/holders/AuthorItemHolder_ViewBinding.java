/*
 * Fills the five @BindView fields of an AuthorItemHolder from views found by id under a source
 * view, and empties them in unbind. Given only the holder, it uses the holder as the source, so
 * the search covers just the holder's own layout.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;

public class AuthorItemHolder_ViewBinding implements Unbinder {
    private AuthorItemHolder target;

    @UiThread
    public AuthorItemHolder_ViewBinding(AuthorItemHolder target) {
        this(target, target);
    }

    @UiThread
    public AuthorItemHolder_ViewBinding(AuthorItemHolder target, View source) {
        this.target = target;

        // With ButterKnife, a missing id or a view of the wrong class makes this lookup throw,
        // quoting the field description.
        target.mHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHeadIcon'", SimpleDraweeView.class);
        target.mAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mAuthorName'", TextView.class);
        target.mAuthorTag = Utils.findRequiredViewAsType(source, R.id.tv_author_tag, "field 'mAuthorTag'", TextView.class);
        target.mAuthorDescription = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mAuthorDescription'", TextView.class);
        target.mLookBtn = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'mLookBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null before clearing fields turns a second unbind into an exception.
        this.target = null;

        // Clearing each field drops the holder's links to its views.
        target.mHeadIcon = null;
        target.mAuthorName = null;
        target.mAuthorTag = null;
        target.mAuthorDescription = null;
        target.mLookBtn = null;
    }
}
