/*
 * Binds WeekRecommendCard's recycler view and title by id, wires the more button to the card's
 * onClick, and releases all of them in unbind.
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

public class WeekRecommendCard_ViewBinding implements Unbinder {
  private WeekRecommendCard target;

  private View cardMoreView;

  @UiThread
  public WeekRecommendCard_ViewBinding(WeekRecommendCard target) {
    // The card is itself the root searched for its child views.
    this(target, target);
  }

  @UiThread
  public WeekRecommendCard_ViewBinding(final WeekRecommendCard target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
    // WeekRecommendCard has no field for card_more, so this view is kept only to attach and later
    // detach the click listener. A layout without the id throws here.
    view = Utils.findRequiredView(source, R.id.card_more, "method 'onClick'");
    cardMoreView = view;
    // Repeat clicks that arrive before the debouncer resets are dropped; the rest go to the card's
    // onClick.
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
    WeekRecommendCard target = this.target;
    // Throws on a second unbind, since the first one nulls target.
    if (target == null)  throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;

    target.mRecyclerView = null;
    target.mCardTitle = null;

    // Removing the listener drops the button's reference to the card.
    cardMoreView.setOnClickListener(null);
    cardMoreView = null;
  }
}
