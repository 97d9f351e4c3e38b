/*
 * Wires TabSelectCard to its layout. It looks up each required view under the source view, stores
 * it in the card's fields and routes clicks on both tabs and on "more" to the card's onClick.
 * unbind nulls those fields and removes the listeners, and it may run only once.
 */
package com.fenbemex.inovel.adapter.holders.card.home.TabSelectCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class TabSelectCard_ViewBinding implements Unbinder {
  private TabSelectCard target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131690669;

  private View view2131690670;

  private View view2131690671;

  @UiThread
  public TabSelectCard_ViewBinding(TabSelectCard target) {
    // Uses the card itself as the root to search for views.
    this(target, target);
  }

  @UiThread
  public TabSelectCard_ViewBinding(final TabSelectCard target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has the wrong type, so a layout change
    // fails at bind time rather than on use.
    target.mBackGround = Utils.findRequiredViewAsType(source, R.id.ivBackGround, "field 'mBackGround'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvTabFirst, "field 'mTabFirst' and method 'onClick'");
    target.mTabFirst = Utils.castView(view, R.id.tvTabFirst, "field 'mTabFirst'", TextView.class);
    view2131690669 = view;
    // The debouncing listener drops clicks that arrive before it resets, so a fast double tap runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabSecond, "field 'mTabSecond' and method 'onClick'");
    target.mTabSecond = Utils.castView(view, R.id.tvTabSecond, "field 'mTabSecond'", TextView.class);
    view2131690670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'mMore' and method 'onClick'");
    target.mMore = Utils.castView(view, R.id.tvMore, "field 'mMore'", TextView.class);
    view2131690671 = view;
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
    TabSelectCard target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackGround = null;
    target.mTabFirst = null;
    target.mTabSecond = null;
    target.mRecyclerView = null;
    target.mMore = null;

    // Removing the listeners stops the views from keeping a reference to the card.
    view2131690669.setOnClickListener(null);
    view2131690669 = null;
    view2131690670.setOnClickListener(null);
    view2131690670 = null;
    view2131690671.setOnClickListener(null);
    view2131690671 = null;
  }
}
