/*
 * Binds HotOngoingCard's eleven view fields to its layout and wires three click sources, the two
 * special slots and the more button, to the card's onClick. Every lookup is required, so the
 * layout must contain each id for binding to succeed. unbind nulls the fields, detaches the
 * listeners and may be called only once.
 */
package com.fenbemex.inovel.adapter.holders.card.home.male;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class HotOngoingCard_ViewBinding implements Unbinder {
  private HotOngoingCard target;

  private View viewSpecialItem1;

  private View viewSpecialItem2;

  private View viewCardMore;

  @UiThread
  public HotOngoingCard_ViewBinding(HotOngoingCard target) {
    // Searches within the card itself, which must already hold its inflated layout.
    this(target, target);
  }

  @UiThread
  public HotOngoingCard_ViewBinding(final HotOngoingCard target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is missing or its view has
    // the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
    target.mTopicTitle1 = Utils.findRequiredViewAsType(source, R.id.topic_title_1, "field 'mTopicTitle1'", TextView.class);
    target.mTopicTitle2 = Utils.findRequiredViewAsType(source, R.id.topic_title_2, "field 'mTopicTitle2'", TextView.class);
    target.mTopicSummary1 = Utils.findRequiredViewAsType(source, R.id.topic_summary_1, "field 'mTopicSummary1'", TextView.class);
    target.mTopicSummary2 = Utils.findRequiredViewAsType(source, R.id.topic_summary_2, "field 'mTopicSummary2'", TextView.class);
    target.mCover1 = Utils.findRequiredViewAsType(source, R.id.cover1, "field 'mCover1'", ImageView.class);
    target.mCover2 = Utils.findRequiredViewAsType(source, R.id.cover2, "field 'mCover2'", ImageView.class);
    // mSpecialView is the container that hides both slots at once. Unlike the two slots inside it,
    // it has no click handler.
    target.mSpecialView = Utils.findRequiredViewAsType(source, R.id.special_view, "field 'mSpecialView'", LinearLayout.class);
    // Each slot view serves as both the field and the click source, and it is kept so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.special_item1, "field 'mSpecialView1' and method 'onClick'");
    target.mSpecialView1 = Utils.castView(view, R.id.special_item1, "field 'mSpecialView1'", LinearLayout.class);
    viewSpecialItem1 = view;
    // Debounced: further clicks on debounced views are dropped until the main thread runs the
    // posted re-enable, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.special_item2, "field 'mSpecialView2' and method 'onClick'");
    target.mSpecialView2 = Utils.castView(view, R.id.special_item2, "field 'mSpecialView2'", LinearLayout.class);
    viewSpecialItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // card_more is bound only for clicks; no field holds it.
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
    HotOngoingCard target = this.target;
    // target is cleared first, so a repeated unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCardTitle = null;
    target.mTopicTitle1 = null;
    target.mTopicTitle2 = null;
    target.mTopicSummary1 = null;
    target.mTopicSummary2 = null;
    target.mCover1 = null;
    target.mCover2 = null;
    target.mSpecialView = null;
    target.mSpecialView1 = null;
    target.mSpecialView2 = null;

    // Detaching the listeners removes the anonymous classes' references to the card.
    viewSpecialItem1.setOnClickListener(null);
    viewSpecialItem1 = null;
    viewSpecialItem2.setOnClickListener(null);
    viewSpecialItem2 = null;
    viewCardMore.setOnClickListener(null);
    viewCardMore = null;
  }
}
