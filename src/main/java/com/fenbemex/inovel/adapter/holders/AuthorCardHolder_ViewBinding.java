/*
 * Connects the @BindView fields of an AuthorCardHolder to the views with matching ids under a
 * source view, and releases them again in unbind. When built from the holder alone, the holder
 * serves as its own source, so ids are looked up only within its own layout.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;

public class AuthorCardHolder_ViewBinding implements Unbinder {
    private AuthorCardHolder target;

    @UiThread
    public AuthorCardHolder_ViewBinding(AuthorCardHolder target) {
        this(target, target);
    }

    @UiThread
    public AuthorCardHolder_ViewBinding(AuthorCardHolder target, View source) {
        this.target = target;

        // Each ButterKnife lookup throws, naming the quoted field, if the id is missing or the
        // view is not of the requested class.
        target.mBackground = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'mBackground'", LinearLayout.class);
        target.mHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHeadIcon'", SimpleDraweeView.class);
        target.mAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mAuthorName'", TextView.class);
        target.mAuthorTag = Utils.findRequiredViewAsType(source, R.id.tv_author_tag, "field 'mAuthorTag'", TextView.class);
        target.mAuthorDescription = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mAuthorDescription'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorCardHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeated unbind hits the check above and throws.
        this.target = null;

        // Every bound field is set back to null, so the holder no longer refers to its views.
        target.mBackground = null;
        target.mHeadIcon = null;
        target.mAuthorName = null;
        target.mAuthorTag = null;
        target.mAuthorDescription = null;
    }
}
