/*
 * Connects TrendingCard's annotated fields and its more-button click handler to views found by id,
 * and undoes both in unbind.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class TrendingCard_ViewBinding implements Unbinder {
  private TrendingCard target;

  private View cardMoreView;

  @UiThread
  public TrendingCard_ViewBinding(TrendingCard target) {
    // The card is itself the root view, so the lookups search inside it.
    this(target, target);
  }

  @UiThread
  public TrendingCard_ViewBinding(final TrendingCard target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, and the message names the
    // field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_more, "field 'mCardMore' and method 'onClick'");
    target.mCardMore = Utils.castView(view, R.id.card_more, "field 'mCardMore'", TextView.class);
    cardMoreView = view;
    // The debouncing listener drops a repeat click that arrives before its reset is posted back to
    // the main thread. Clicks that pass are forwarded to the card's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLineSpace = Utils.findRequiredView(source, R.id.line_space, "field 'mLineSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendingCard target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields.
    if (target == null)  throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;

    target.mRecyclerView = null;
    target.mCardTitle = null;
    target.mCardMore = null;
    target.mLineSpace = null;

    // The stored button reference lets unbind remove the listener, which otherwise keeps a
    // reference to the card.
    cardMoreView.setOnClickListener(null);
    cardMoreView = null;
  }
}
