/*
 * Binds the ranking fragment's title bar, loading view, empty view and both tab views from the
 * layout, and routes clicks on either tab to the fragment's onClick. The base class binding runs
 * first. unbind nulls the fields, removes the tab listeners and then unbinds the base class, and
 * it can run only once.
 */
package com.fenbemex.inovel.leon.ui.main.ranking;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PEmptyView;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment_ViewBinding;

public class RankingFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private RankingFragment target;

  private View monthlyTabView;

  private View newlyTabView;

  @UiThread
  public RankingFragment_ViewBinding(final RankingFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails when the id is missing from the layout or the view has a different type;
    // the quoted text names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'",
        PTitleBarView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'",
        PLoadingView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
    view = Utils.findRequiredView(source, R.id.monthly_tab, "field 'mMonthly' and method 'onClick'");
    target.mMonthly = Utils.castView(view, R.id.monthly_tab, "field 'mMonthly'", TextView.class);
    // The tab view is kept so unbind can remove its click listener later.
    monthlyTabView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newly_tab, "field 'mNewly' and method 'onClick'");
    target.mNewly = Utils.castView(view, R.id.newly_tab, "field 'mNewly'", TextView.class);
    newlyTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RankingFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLoadingView = null;
    target.mEmptyView = null;
    target.mMonthly = null;
    target.mNewly = null;

    monthlyTabView.setOnClickListener(null);
    monthlyTabView = null;
    newlyTabView.setOnClickListener(null);
    newlyTabView = null;

    // The base class is unbound last, after this class has released its own views.
    super.unbind();
  }
}
