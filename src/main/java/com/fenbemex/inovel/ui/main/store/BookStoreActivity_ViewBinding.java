/*
 * Binds BookStoreActivity's pager and indicator fields to views found by id under a root view, and
 * routes clicks on the back view to onBack through a debouncing listener. unbind reverses this: it
 * clears both fields and removes the click listener.
 */
package com.fenbemex.inovel.ui.main.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.widgets.ViewPagerIndicator;

public class BookStoreActivity_ViewBinding implements Unbinder {
  private BookStoreActivity target;

  private View view2131689571;

  @UiThread
  public BookStoreActivity_ViewBinding(BookStoreActivity target) {
    // The window's decor view is the root for the lookups, so the activity's content view must be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookStoreActivity_ViewBinding(final BookStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has a different type, so the
    // layout must contain both views.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.store_page, "field 'mViewPager'", ViewPager.class);
    target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.store_indicator, "field 'mViewPagerIndicator'", ViewPagerIndicator.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    // Kept so unbind can detach the listener from the same view.
    view2131689571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookStoreActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mViewPagerIndicator = null;

    view2131689571.setOnClickListener(null);
    view2131689571 = null;
  }
}
