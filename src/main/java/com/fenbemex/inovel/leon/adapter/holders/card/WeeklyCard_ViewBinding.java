/*
 * Binds WeeklyCard's grid and title fields and sends card_more clicks to WeeklyCard.onClick
 * through a debouncing listener. unbind reverses this: it nulls the card reference first, so a
 * repeat call throws, then clears both fields and the button's listener.
 */
package com.fenbemex.inovel.leon.adapter.holders.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class WeeklyCard_ViewBinding implements Unbinder {
  private WeeklyCard target;

  /**
   * Holds the card_more button only so unbind can detach its listener.
   */
  private View view2131624594;

  @UiThread
  public WeeklyCard_ViewBinding(WeeklyCard target) {
    this(target, target);
  }

  @UiThread
  public WeeklyCard_ViewBinding(final WeeklyCard target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // view_weekly_card_layout must provide card_title as a TextView, or binding throws.
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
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
    WeeklyCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCardTitle = null;

    // Detaching the listener breaks the link from the button back to the card.
    view2131624594.setOnClickListener(null);
    view2131624594 = null;
  }
}
