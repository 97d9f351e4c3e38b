/*
 * Binds SearchFragment's views after the base class has bound its own. Each field is looked up in
 * source by id and cast to its type, and the lookup fails with the quoted field name if the id is
 * missing. The cancel button gets a click listener that forwards to onClick. unbind reverses this:
 * it clears the fields and the listener, then lets the base class unbind.
 */
package com.fenbemex.inovel.leon.ui.main.search;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mawmd.corelib.widgets.flowlayout.AutoFlowLayout;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PEmptyView;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment_ViewBinding;

public class SearchFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private SearchFragment target;

  private View cannelView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.hot_word_layout, "field 'mFlowLayout'", AutoFlowLayout.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'mInputView'", EditText.class);
    target.mHotView = Utils.findRequiredView(source, R.id.hot_block, "field 'mHotView'");
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cannel, "method 'onClick'");
    cannelView = view;
    // DebouncingOnClickListener ignores clicks that arrive too close to a previous one, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowLayout = null;
    target.mInputView = null;
    target.mHotView = null;
    target.mLoadingView = null;
    target.mEmptyView = null;

    // The listener holds the fragment, so it is removed before the reference is dropped.
    cannelView.setOnClickListener(null);
    cannelView = null;

    super.unbind();
  }
}
