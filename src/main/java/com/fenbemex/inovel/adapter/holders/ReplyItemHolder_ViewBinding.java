/*
 * Wires a ReplyItemHolder to its views. The constructor finds each required view under the source
 * by id, casts it to its field's type and stores it on the holder. It also attaches a debounced
 * click listener to the like view, which calls the holder's onClick. unbind reverses this by
 * clearing the holder's fields and the listener, and it can run only once, because a second call
 * finds target null and throws.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;

public class ReplyItemHolder_ViewBinding implements Unbinder {
  private ReplyItemHolder target;

  /**
   * Keeps the like view so that unbind can remove its click listener after the holder's fields
   * have been nulled.
   */
  private View view2131690476;

  @UiThread
  public ReplyItemHolder_ViewBinding(ReplyItemHolder target) {
    // The one-argument form searches the holder itself as the root view, so the holder must be a
    // View that contains these ids.
    this(target, target);
  }

  @UiThread
  public ReplyItemHolder_ViewBinding(final ReplyItemHolder target, View source) {
    this.target = target;

    View view;
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", SimpleDraweeView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", TextView.class);
    target.mCommentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'mCommentTime'", TextView.class);
    // The like view is fetched untyped first, so the same reference serves both as the cast field
    // and as the view that receives the listener.
    view = Utils.findRequiredView(source, R.id.like, "field 'mLikeBtn' and method 'onClick'");
    target.mLikeBtn = Utils.castView(view, R.id.like, "field 'mLikeBtn'", TextView.class);
    view2131690476 = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick();
          }
        });
    target.mFloor = Utils.findRequiredViewAsType(source, R.id.floor, "field 'mFloor'", TextView.class);
    target.mAuthorIcon = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'mAuthorIcon'", ImageView.class);
    target.mVIPIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mVIPIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    final ReplyItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserIcon = null;
    target.mUserName = null;
    target.mComment = null;
    target.mCommentTime = null;
    target.mLikeBtn = null;
    target.mFloor = null;
    target.mAuthorIcon = null;
    target.mVIPIcon = null;

    // The listener is removed so that a later tap can no longer call onClick on a holder whose
    // fields are now null.
    view2131690476.setOnClickListener(null);
    view2131690476 = null;
  }
}
