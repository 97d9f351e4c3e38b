/*
 * Looks up all eleven ReplyHeader view fields by id in a source view and connects the bookshelf
 * button's clicks to ReplyHeader.onClick. unbind sets the fields to null and detaches that click
 * listener.
 */
package com.fenbemex.inovel.ui.main.book.card;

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

public class ReplyHeader_ViewBinding implements Unbinder {
  private ReplyHeader target;

  /**
   * Keeps the bookshelf button so that unbind can remove the click listener given to it.
   */
  private View view2131689744;

  @UiThread
  public ReplyHeader_ViewBinding(ReplyHeader target) {
    // The card itself serves as the view to search.
    this(target, target);
  }

  @UiThread
  public ReplyHeader_ViewBinding(final ReplyHeader target, View source) {
    this.target = target;

    View view;
    target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
    target.mBookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mBookTitle'", TextView.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", SimpleDraweeView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", TextView.class);
    target.mCommentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'mCommentTime'", TextView.class);
    target.mLikeBtn = Utils.findRequiredViewAsType(source, R.id.like, "field 'mLikeBtn'", TextView.class);
    // The add_button view is fetched once without a type and then cast for the field, because the
    // same view also receives the click handler.
    view = Utils.findRequiredView(source, R.id.add_button, "field 'mFavoriteBtn' and method 'onClick'");
    target.mFavoriteBtn = Utils.castView(view, R.id.add_button, "field 'mFavoriteBtn'", TextView.class);
    view2131689744 = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, then passes
    // the view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAuthorIcon = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'mAuthorIcon'", ImageView.class);
    target.mVIPIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mVIPIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyHeader target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookIcon = null;
    target.mBookTitle = null;
    target.mAuthor = null;
    target.mUserIcon = null;
    target.mUserName = null;
    target.mComment = null;
    target.mCommentTime = null;
    target.mLikeBtn = null;
    target.mFavoriteBtn = null;
    target.mAuthorIcon = null;
    target.mVIPIcon = null;

    // Removing the listener breaks the reference from the view back to the card, so the card can
    // be collected even if the view lives on.
    view2131689744.setOnClickListener(null);
    view2131689744 = null;
  }
}
