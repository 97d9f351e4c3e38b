/*
 * Assigns the six @BindView fields of an AuthorCommunityHolder from views located by id under a
 * source view, and clears them in unbind. The one-argument constructor searches the holder's own
 * views, since it passes the holder as the source. Both panels and their contents must be present
 * in the layout, because every lookup is a required one.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;

public class AuthorCommunityHolder_ViewBinding implements Unbinder {
    private AuthorCommunityHolder target;

    @UiThread
    public AuthorCommunityHolder_ViewBinding(AuthorCommunityHolder target) {
        this(target, target);
    }

    @UiThread
    public AuthorCommunityHolder_ViewBinding(AuthorCommunityHolder target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws with the quoted field text when the id is not found
        // or the view's class does not match.
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
        target.mAuthorHead = Utils.findRequiredViewAsType(source, R.id.iv_author_head, "field 'mAuthorHead'", SimpleDraweeView.class);
        target.mAuthorContent = Utils.findRequiredViewAsType(source, R.id.tv_author_content, "field 'mAuthorContent'", TextView.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
        target.mOfficeHead = Utils.findRequiredViewAsType(source, R.id.iv_office_head, "field 'mOfficeHead'", SimpleDraweeView.class);
        target.mOfficeContent = Utils.findRequiredViewAsType(source, R.id.tv_office_content, "field 'mOfficeContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorCommunityHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, any later unbind call fails at the check above rather than clearing
        // twice.
        this.target = null;

        // Each field is reset to null, so the holder stops holding its views.
        target.rlLeft = null;
        target.mAuthorHead = null;
        target.mAuthorContent = null;
        target.rlRight = null;
        target.mOfficeHead = null;
        target.mOfficeContent = null;
    }
}
