/*
 * Binds the reward fragment's title bar after the base class has bound its own views, and clears
 * it again on unbind.
 */
package com.fenbemex.inovel.leon.ui.main.book.reward;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment_ViewBinding;

public class RewardHistoryFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private RewardHistoryFragment target;

  @UiThread
  public RewardHistoryFragment_ViewBinding(RewardHistoryFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks R.id.title_bar or that view is not a PTitleBarView.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
  }

  @Override
  public void unbind() {
    RewardHistoryFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;

    // The own field is cleared first, then the base binding releases its views.
    super.unbind();
  }
}
