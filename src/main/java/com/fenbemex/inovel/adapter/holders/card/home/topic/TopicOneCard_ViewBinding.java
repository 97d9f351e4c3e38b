/*
 * Binds TopicOneCard's annotated fields to views found by id under a root view. It routes clicks
 * on special_item to target.onClick through a debouncing listener. unbind reverses this by nulling
 * every bound field and removing the click listener. A second unbind throws IllegalStateException.
 */
package com.fenbemex.inovel.adapter.holders.card.home.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class TopicOneCard_ViewBinding implements Unbinder {
  private TopicOneCard target;

  private View mSpecialItemView;

  @UiThread
  public TopicOneCard_ViewBinding(TopicOneCard target) {
    // The card itself is the root view searched for ids, which compiles only because TopicOneCard
    // is a View.
    this(target, target);
  }

  @UiThread
  public TopicOneCard_ViewBinding(final TopicOneCard target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has another type, and the message
    // names the field.
    target.mTopicTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTopicTitle'", TextView.class);
    target.mTopicSummary = Utils.findRequiredViewAsType(source, R.id.description, "field 'mTopicSummary'", TextView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.special_item, "field 'mSpecialView' and method 'onClick'");
    target.mSpecialView = Utils.castView(view, R.id.special_item, "field 'mSpecialView'", RelativeLayout.class);
    // The clicked view is kept so unbind can remove its listener later.
    mSpecialItemView = view;
    // The debouncing listener drops a second click that arrives before the first has finished
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicOneCard target = this.target;
    // The target is nulled right after this check, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopicTitle = null;
    target.mTopicSummary = null;
    target.mCover = null;
    target.mSpecialView = null;
    target.mBottomLine = null;

    // Removing the listener stops the view from holding a reference to the card.
    mSpecialItemView.setOnClickListener(null);
    mSpecialItemView = null;
  }
}
