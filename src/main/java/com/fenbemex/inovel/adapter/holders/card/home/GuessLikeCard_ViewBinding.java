/*
 * Binds GuessLikeCard's grid, title and divider fields to views found by id, routes clicks on the
 * "more" view to its onClick, and lets unbind clear those links once.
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

public class GuessLikeCard_ViewBinding implements Unbinder {
  private GuessLikeCard target;

  private View cardMoreView;

  @UiThread
  public GuessLikeCard_ViewBinding(GuessLikeCard target) {
    // The card is itself a View, so it is the root searched for ids.
    this(target, target);
  }

  @UiThread
  public GuessLikeCard_ViewBinding(GuessLikeCard target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so the layout must
    // contain every id bound here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
    target.mLineSpace = Utils.findRequiredView(source, R.id.view_line, "field 'mLineSpace'");
    View view;
    view = Utils.findRequiredView(source, R.id.card_more, "method 'onClick'");
    cardMoreView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessLikeCard target = this.target;
    // A second unbind throws; the first clears the fields and the click listener so the views no
    // longer refer to the card.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCardTitle = null;
    target.mLineSpace = null;

    cardMoreView.setOnClickListener(null);
    cardMoreView = null;
  }
}
