/*
 * Binds SystemFileActivity's four view fields by id and routes clicks on the back view to onBack
 * through a DebouncingOnClickListener. unbind reverses this by nulling the fields and detaching
 * the click listener.
 */
package com.fenbemex.inovel.read.ui.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.widgets.ViewPagerIndicator;

public class SystemFileActivity_ViewBinding implements Unbinder {
  private SystemFileActivity target;

  private View view2131689571;

  @UiThread
  public SystemFileActivity_ViewBinding(SystemFileActivity target) {
    // Searches the window's decor view, so the layout must already be set; findRequiredView fails
    // when an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemFileActivity_ViewBinding(final SystemFileActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_system_page, "field 'mViewPager'", ViewPager.class);
    target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_system_indicator, "field 'mViewPagerIndicator'", ViewPagerIndicator.class);
    target.mChoice = Utils.findRequiredViewAsType(source, R.id.choice_all, "field 'mChoice'", TextView.class);
    target.mAddBook = Utils.findRequiredViewAsType(source, R.id.import_book_shelf, "field 'mAddBook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    // The back view is kept so unbind can remove its listener later.
    view2131689571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemFileActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mViewPagerIndicator = null;
    target.mChoice = null;
    target.mAddBook = null;

    view2131689571.setOnClickListener(null);
    view2131689571 = null;
  }
}
