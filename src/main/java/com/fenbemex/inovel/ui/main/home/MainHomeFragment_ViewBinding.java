/*
 * ButterKnife binding for MainHomeFragment. The constructor looks up the pager and tab layout and
 * routes clicks on search_bar, sign_in_button and RandomBook to target.onClick. It keeps each
 * clicked view in a field so that unbind can later detach the listeners and null the references.
 * unbind clears these bindings before delegating to the base binding.
 */
package com.fenbemex.inovel.ui.main.home;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment_ViewBinding;
import com.fenbemex.inovel.widgets.TabLayout.TabLayout;

public class MainHomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MainHomeFragment target;

  /**
   * Views are kept only so unbind can remove their click listeners.
   */
  private View view2131689706;

  private View view2131690112;

  private View view2131690144;

  @UiThread
  public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type. The string names the field in that
    // error message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_main_page, "field 'mViewPager'", ViewPager.class);
    target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_main_indicator, "field 'mViewPagerIndicator'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.search_bar, "method 'onClick'");
    view2131689706 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap triggers onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in_button, "method 'onClick'");
    view2131690112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RandomBook, "method 'onClick'");
    view2131690144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainHomeFragment target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mViewPagerIndicator = null;

    view2131689706.setOnClickListener(null);
    view2131689706 = null;
    view2131690112.setOnClickListener(null);
    view2131690112 = null;
    view2131690144.setOnClickListener(null);
    view2131690144 = null;

    // Base bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
