/*
 * Wires each view field of a PostDetailItemHolder to the matching descendant of a source view, and
 * clears those fields again on unbind. The constructor looks up each view by id through
 * ButterKnife's Utils. That lookup throws if an id is missing or the view has the wrong class, so
 * the searched layout must contain all fourteen ids. unbind works once: it drops the held target
 * first, so a second call fails fast instead of silently doing nothing.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ap.widget.MultiImageViewLayout.MultiImageViewLayout;
import com.ap.widget.expandableTextView.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.widgets.CommentView;

public class PostDetailItemHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; set to null by unbind, which is how a repeated unbind is detected.
     */
    private PostDetailItemHolder target;

    @UiThread
    public PostDetailItemHolder_ViewBinding(PostDetailItemHolder target) {
        // Passing the holder as the View source compiles only because the holder is itself a View,
        // so its own descendants are searched.
        this(target, target);
    }

    @UiThread
    public PostDetailItemHolder_ViewBinding(PostDetailItemHolder target, View source) {
        this.target = target;

        // The quoted field name is used only in the message of the exception thrown when the id is
        // absent or the view is not the expected class.
        target.mExpandableTextView = Utils.findRequiredViewAsType(source, R.id.tvExpandableTextView, "field 'mExpandableTextView'", ExpandableTextView.class);
        target.mMultiImageViewLayout = Utils.findRequiredViewAsType(source, R.id.multiimageviewlayout, "field 'mMultiImageViewLayout'", MultiImageViewLayout.class);
        target.mImageHandle = Utils.findRequiredViewAsType(source, R.id.ivHandle, "field 'mImageHandle'", ImageView.class);
        target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", SimpleDraweeView.class);
        target.mAuthorIcon = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'mAuthorIcon'", ImageView.class);
        target.mVIPIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mVIPIcon'", ImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'mUserName'", TextView.class);
        target.mCommentView = Utils.findRequiredViewAsType(source, R.id.commentView, "field 'mCommentView'", CommentView.class);
        target.mFloorName = Utils.findRequiredViewAsType(source, R.id.tvFloorName, "field 'mFloorName'", TextView.class);
        // viewLine is looked up as a plain View, so no class check is made for it.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.mFloorTime = Utils.findRequiredViewAsType(source, R.id.tvFloorTime, "field 'mFloorTime'", TextView.class);
        target.mCommentStar = Utils.findRequiredViewAsType(source, R.id.tvCommentZan, "field 'mCommentStar'", TextView.class);
        target.mCommentShare = Utils.findRequiredViewAsType(source, R.id.tvCommentShare, "field 'mCommentShare'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostDetailItemHolder target = this.target;
        // Guards against a second unbind, since the target reference is gone after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be released even if the holder outlives them; holder
        // code that touches these fields after unbind sees null.
        target.mExpandableTextView = null;
        target.mMultiImageViewLayout = null;
        target.mImageHandle = null;
        target.mUserIcon = null;
        target.mAuthorIcon = null;
        target.mVIPIcon = null;
        target.mUserName = null;
        target.mCommentView = null;
        target.mFloorName = null;
        target.viewLine = null;
        target.mFloorTime = null;
        target.mCommentStar = null;
        target.mCommentShare = null;
        target.linearLayout = null;
    }
}
