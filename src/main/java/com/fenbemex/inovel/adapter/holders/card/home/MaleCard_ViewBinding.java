/*
 * Binds MaleCard's grid, titles, cover, topic row and bottom line to views found by id. Clicks on
 * the topic row and on the "more" view are routed to the card's onClick, and unbind reverses all
 * of this once.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class MaleCard_ViewBinding implements Unbinder {
  private MaleCard target;

  private View specialItemView;

  private View cardMoreView;

  @UiThread
  public MaleCard_ViewBinding(MaleCard target) {
    // The card is itself a View, so it is the root searched for ids.
    this(target, target);
  }

  @UiThread
  public MaleCard_ViewBinding(MaleCard target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so the layout must
    // contain every id bound here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
    target.mTopicTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTopicTitle'", TextView.class);
    target.mTopicSummary = Utils.findRequiredViewAsType(source, R.id.description, "field 'mTopicSummary'", TextView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    View view;
    // The topic row is looked up once and used both as a click source and as the mSpecialView
    // field, after a check that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.special_item, "field 'mSpecialView' and method 'onClick'");
    target.mSpecialView = Utils.castView(view, R.id.special_item, "field 'mSpecialView'", RelativeLayout.class);
    specialItemView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    // The "more" view gets no field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.card_more, "method 'onClick'");
    cardMoreView = view;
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
    MaleCard target = this.target;
    // Unbinding twice throws; the first call nulls every bound field and removes both click
    // listeners so the views no longer hold the card.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCardTitle = null;
    target.mTopicTitle = null;
    target.mTopicSummary = null;
    target.mCover = null;
    target.mSpecialView = null;
    target.mBottomLine = null;

    specialItemView.setOnClickListener(null);
    specialItemView = null;
    cardMoreView.setOnClickListener(null);
    cardMoreView = null;
  }
}
