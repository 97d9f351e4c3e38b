/*
 * Wires WeeklyCard to its layout. It binds the list, the title text and a divider view into the
 * card's fields and routes clicks on card_more to the card's onClick. unbind clears those fields
 * and that listener, and it may run only once.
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

public class WeeklyCard_ViewBinding implements Unbinder {
  private WeeklyCard target;

  private View view2131690350;

  @UiThread
  public WeeklyCard_ViewBinding(WeeklyCard target) {
    this(target, target);
  }

  @UiThread
  public WeeklyCard_ViewBinding(final WeeklyCard target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
    // Bound as a plain View, since the card only needs it as a view, not as a specific widget
    // type.
    target.mLineSpace = Utils.findRequiredView(source, R.id.line_space, "field 'mLineSpace'");
    // card_more gets only a click handler and no field, so unbind detaches its listener but has no
    // field to null.
    view = Utils.findRequiredView(source, R.id.card_more, "method 'onClick'");
    view2131690350 = view;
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
    WeeklyCard target = this.target;
    // A second unbind throws, which shows that a card was unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCardTitle = null;
    target.mLineSpace = null;

    // Detaching the listener stops the view from keeping a reference to the card after unbind.
    view2131690350.setOnClickListener(null);
    view2131690350 = null;
  }
}
