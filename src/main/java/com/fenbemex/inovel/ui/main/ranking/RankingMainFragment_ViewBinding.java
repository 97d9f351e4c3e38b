/*
 * Links RankingMainFragment's pager and indicator fields to views in the source layout and sends
 * clicks on the back view to onBack. The constructor calls super first, so the base bindings exist
 * before these are added. unbind clears these bindings, then hands off to the base class to
 * release its own.
 */
package com.fenbemex.inovel.ui.main.ranking;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment_ViewBinding;
import com.fenbemex.inovel.widgets.ViewPagerIndicator;

public class RankingMainFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RankingMainFragment target;

  private View backView;

  @UiThread
  public RankingMainFragment_ViewBinding(final RankingMainFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the quoted text names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_store_page, "field 'mViewPager'", ViewPager.class);
    target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_store_indicator, "field 'mViewPagerIndicator'", ViewPagerIndicator.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    // Kept so unbind can detach the click listener later.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RankingMainFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mViewPager = null;
    target.mViewPagerIndicator = null;

    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
