/*
 * Resolves CommentItemHolder's avatar, text, button and badge views by resource id in a source
 * view, and clears them on unbind. The single-argument constructor uses the holder itself as the
 * root, so it must be the View that carries the layout. After one unbind the binding cannot be
 * used again.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;

public class CommentItemHolder_ViewBinding implements Unbinder {
  private CommentItemHolder target;

  @UiThread
  public CommentItemHolder_ViewBinding(CommentItemHolder target) {
    this(target, target);
  }

  @UiThread
  public CommentItemHolder_ViewBinding(CommentItemHolder target, View source) {
    this.target = target;

    // The avatar must be a SimpleDraweeView, because the holder loads it with setImageURI.
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", SimpleDraweeView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", TextView.class);
    target.mCommentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'mCommentTime'", TextView.class);
    target.mLikeBtn = Utils.findRequiredViewAsType(source, R.id.like, "field 'mLikeBtn'", TextView.class);
    target.mReplyBtn = Utils.findRequiredViewAsType(source, R.id.reply, "field 'mReplyBtn'", TextView.class);
    target.mAuthorIcon = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'mAuthorIcon'", ImageView.class);
    target.mVIPIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mVIPIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later unbind throw the exception above.
    this.target = null;

    target.mUserIcon = null;
    target.mUserName = null;
    target.mComment = null;
    target.mCommentTime = null;
    target.mLikeBtn = null;
    target.mReplyBtn = null;
    target.mAuthorIcon = null;
    target.mVIPIcon = null;
  }
}
