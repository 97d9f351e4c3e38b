/*
 * Connects CommentHeader's @BindView fields and onClick handler to its layout. Every field is
 * looked up by id under the source view. The news, hot, right-button and left views get debouncing
 * click listeners that forward to CommentHeader.onClick, and they are kept here so unbind can
 * detach them. The left view has no field in the header and is bound only for its click. unbind
 * nulls the fields and listeners, and it throws if called twice.
 */
package com.fenbemex.inovel.ui.main.book.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mawmd.corelib.widgets.flowlayout.AutoFlowLayout;
import com.fenbemex.inovel.R;

public class CommentHeader_ViewBinding implements Unbinder {
  private CommentHeader target;

  private View newsView;

  private View hotView;

  private View rightView;

  /**
   * leftView is the only bound view with no matching field in CommentHeader.
   */
  private View leftView;

  @UiThread
  public CommentHeader_ViewBinding(CommentHeader target) {
    // Searches the header itself as the root, which requires CommentHeader to be a View.
    this(target, target);
  }

  @UiThread
  public CommentHeader_ViewBinding(final CommentHeader target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent, so the layout
    // must contain all of them.
    target.mBookIcon = Utils.findRequiredViewAsType(source, R.id.book_icon, "field 'mBookIcon'", ImageView.class);
    target.mBookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'mBookTitle'", TextView.class);
    target.mRoles = Utils.findRequiredViewAsType(source, R.id.roles, "field 'mRoles'", TextView.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mAuthor'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    target.mTagView = Utils.findRequiredViewAsType(source, R.id.tags, "field 'mTagView'", AutoFlowLayout.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.news, "field 'mNewsBtn' and method 'onClick'");
    target.mNewsBtn = Utils.castView(view, R.id.news, "field 'mNewsBtn'", TextView.class);
    newsView = view;
    // Butter Knife's debouncing listener ignores repeat clicks until the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot, "field 'mHotBtn' and method 'onClick'");
    target.mHotBtn = Utils.castView(view, R.id.hot, "field 'mHotBtn'", TextView.class);
    hotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCommentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'mCommentCount'", TextView.class);
    target.mBookInfoBg = Utils.findRequiredViewAsType(source, R.id.iv_book_info_bg, "field 'mBookInfoBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_book_right, "field 'mRightBtn' and method 'onClick'");
    target.mRightBtn = Utils.castView(view, R.id.tv_book_right, "field 'mRightBtn'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Found without a type cast, because only its click is needed.
    view = Utils.findRequiredView(source, R.id.iv_book_left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentHeader target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookIcon = null;
    target.mBookTitle = null;
    target.mRoles = null;
    target.mAuthor = null;
    target.mScore = null;
    target.mTagView = null;
    target.mRatingBar = null;
    target.mNewsBtn = null;
    target.mHotBtn = null;
    target.mCommentCount = null;
    target.mBookInfoBg = null;
    target.mRightBtn = null;

    // Detaching the listeners stops these views from holding a reference back to the header.
    newsView.setOnClickListener(null);
    newsView = null;
    hotView.setOnClickListener(null);
    hotView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
