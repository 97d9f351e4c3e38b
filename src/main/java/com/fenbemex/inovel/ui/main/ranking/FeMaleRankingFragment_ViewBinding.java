/*
 * Binds the tab view of FeMaleRankingFragment after the base class bindings, and clears it on
 * unbind before the base class unbinds.
 */
package com.fenbemex.inovel.ui.main.ranking;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ap.widget.tabview.TabView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment_ViewBinding;

public class FeMaleRankingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FeMaleRankingFragment target;

  @UiThread
  public FeMaleRankingFragment_ViewBinding(FeMaleRankingFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks ranking_tabView or that view is not a TabView.
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.ranking_tabView, "field 'mTabView'", TabView.class);
  }

  @Override
  public void unbind() {
    FeMaleRankingFragment target = this.target;
    // A second unbind throws, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabView = null;

    super.unbind();
  }
}
