/*
 * Connects CommentCard's @BindView fields and @OnClick handler to views in its layout. The
 * constructor looks up each id under the source view and stores the result in the card's field. On
 * the news, hot and see-all views it installs a Butter Knife debouncing click listener that
 * forwards to CommentCard.onClick, and it keeps those three views so unbind can detach their
 * listeners. unbind then nulls the card's fields, and a second call throws.
 */
package com.fenbemex.inovel.ui.main.book.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class CommentCard_ViewBinding implements Unbinder {
  private CommentCard target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View rlCommentMoreView;

  private View newsView;

  private View hotView;

  @UiThread
  public CommentCard_ViewBinding(CommentCard target) {
    // Searches the card itself as the root, which requires CommentCard to be a View.
    this(target, target);
  }

  @UiThread
  public CommentCard_ViewBinding(final CommentCard target, View source) {
    this.target = target;

    View view;
    // A lookup throws IllegalStateException naming the field when the id is missing from the
    // layout, so the layout must contain every bound id.
    target.mCommentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'mCommentCount'", TextView.class);
    target.mMoreComment = Utils.findRequiredViewAsType(source, R.id.comment_more, "field 'mMoreComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_comment_more, "field 'rlCommentMore' and method 'onClick'");
    // The view is found first and type-checked afterwards, because it is needed both as a field
    // and as a click target.
    target.rlCommentMore = Utils.castView(view, R.id.rl_comment_more, "field 'rlCommentMore'", RelativeLayout.class);
    rlCommentMoreView = view;
    // Butter Knife's debouncing listener ignores repeat clicks until the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.news, "field 'mNewsBtn' and method 'onClick'");
    target.mNewsBtn = Utils.castView(view, R.id.news, "field 'mNewsBtn'", TextView.class);
    newsView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentCard target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentCount = null;
    target.mMoreComment = null;
    target.rlCommentMore = null;
    target.mRecyclerView = null;
    target.mNewsBtn = null;
    target.mHotBtn = null;

    // Detaching the listeners stops these views from holding a reference back to the card.
    rlCommentMoreView.setOnClickListener(null);
    rlCommentMoreView = null;
    newsView.setOnClickListener(null);
    newsView = null;
    hotView.setOnClickListener(null);
    hotView = null;
  }
}
