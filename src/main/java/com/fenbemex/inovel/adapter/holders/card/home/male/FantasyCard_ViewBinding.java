/*
 * Wires FantasyCard's annotated fields to the views in its layout and routes clicks on the special
 * row and the more button to the card's onClick. Every lookup is required, so the layout must
 * already be inflated with each id. unbind reverses all of it and may be called only once.
 */
package com.fenbemex.inovel.adapter.holders.card.home.male;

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

public class FantasyCard_ViewBinding implements Unbinder {
  private FantasyCard target;

  private View viewSpecialItem;

  private View viewCardMore;

  @UiThread
  public FantasyCard_ViewBinding(FantasyCard target) {
    // Uses the card itself as the search root, so the card must already hold its inflated layout.
    this(target, target);
  }

  @UiThread
  public FantasyCard_ViewBinding(final FantasyCard target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, if the id is absent or the
    // view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
    target.mTopicTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTopicTitle'", TextView.class);
    target.mTopicSummary = Utils.findRequiredViewAsType(source, R.id.description, "field 'mTopicSummary'", TextView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    // The special row is looked up once and serves as both the field and the click source. It is
    // kept in viewSpecialItem so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.special_item, "field 'mSpecialView' and method 'onClick'");
    target.mSpecialView = Utils.castView(view, R.id.special_item, "field 'mSpecialView'", RelativeLayout.class);
    viewSpecialItem = view;
    // The debouncing listener drops further clicks on debounced views until the main thread runs
    // the posted re-enable, so a fast double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    // The more button has no field, only a click handler, so just the reference needed for unbind
    // is kept.
    view = Utils.findRequiredView(source, R.id.card_more, "method 'onClick'");
    viewCardMore = view;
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
    FantasyCard target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCardTitle = null;
    target.mTopicTitle = null;
    target.mTopicSummary = null;
    target.mCover = null;
    target.mSpecialView = null;
    target.mBottomLine = null;

    // Removing the listeners drops the references the anonymous classes hold to the card.
    viewSpecialItem.setOnClickListener(null);
    viewSpecialItem = null;
    viewCardMore.setOnClickListener(null);
    viewCardMore = null;
  }
}
