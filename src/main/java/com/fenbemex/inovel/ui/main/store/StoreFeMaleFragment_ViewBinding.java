/*
 * Binds the fragment's loading view, floating screening bar and screening tab after the base class
 * binds its own views, and sends debounced clicks on the tab to onClick. unbind clears these
 * fields and the listener, then lets the base class clear its bindings.
 */
package com.fenbemex.inovel.ui.main.store;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerFragment_ViewBinding;
import com.fenbemex.inovel.ui.view.PLoadingView;

public class StoreFeMaleFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private StoreFeMaleFragment target;

  private View view2131690189;

  @UiThread
  public StoreFeMaleFragment_ViewBinding(final StoreFeMaleFragment target, View source) {
    // The base binding runs first, so the base fragment's views are bound before this class binds
    // its own.
    super(target, source);
    this.target = target;

    View view;
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
    target.mScreeningView = Utils.findRequiredViewAsType(source, R.id.screening_view, "field 'mScreeningView'", RelativeLayout.class);
    // One lookup serves both the mScreeningTab field and the click target. castView then checks
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.screening_tab, "field 'mScreeningTab' and method 'onClick'");
    target.mScreeningTab = Utils.castView(view, R.id.screening_tab, "field 'mScreeningTab'", TextView.class);
    // Kept so unbind can remove the listener from this view.
    view2131690189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StoreFeMaleFragment target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mScreeningView = null;
    target.mScreeningTab = null;

    view2131690189.setOnClickListener(null);
    view2131690189 = null;

    // Runs last, after this class's own fields and listener are cleared.
    super.unbind();
  }
}
