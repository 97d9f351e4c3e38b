/*
 * ButterKnife binding for HomeFragment. The constructor first lets the base binding bind its
 * views. It then looks up the search bar, title bar, loading and empty views by id, failing if any
 * is missing or of the wrong type. Title bar clicks are routed to onClick through a debouncing
 * listener. unbind clears those fields and the click listener, then the base bindings.
 */
package com.fenbemex.inovel.leon.ui.main.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PEmptyView;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment_ViewBinding;

public class HomeFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private HomeFragment target;

  private View titleBarView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'mSearchBar'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_bar, "field 'mTitleBar' and method 'onClick'");
    target.mTitleBar = Utils.castView(view, R.id.title_bar, "field 'mTitleBar'", RelativeLayout.class);
    // Kept so unbind can remove the click listener.
    titleBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchBar = null;
    target.mTitleBar = null;
    target.mLoadingView = null;
    target.mEmptyView = null;

    titleBarView.setOnClickListener(null);
    titleBarView = null;

    super.unbind();
  }
}
