/*
 * Wires RecommendCard's recycler view field and the click on its card_more button, which forwards
 * to RecommendCard.onClick. unbind detaches that listener and nulls the field so the card can be
 * released.
 */
package com.fenbemex.inovel.leon.adapter.holders.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class RecommendCard_ViewBinding implements Unbinder {
  private RecommendCard target;

  /**
   * The card_more button, kept so unbind can clear its listener.
   */
  private View view2131624594;

  @UiThread
  public RecommendCard_ViewBinding(RecommendCard target) {
    this(target, target);
  }

  @UiThread
  public RecommendCard_ViewBinding(final RecommendCard target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no recycler_view of type RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.card_more, "method 'onClick'");
    view2131624594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    RecommendCard target = this.target;
    // The first call nulled target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view2131624594.setOnClickListener(null);
    view2131624594 = null;
  }
}
