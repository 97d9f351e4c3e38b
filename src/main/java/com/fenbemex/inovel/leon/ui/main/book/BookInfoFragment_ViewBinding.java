/*
 * Binds BookInfoFragment's views with ButterKnife: the constructor looks up the title bar, loading
 * and empty views and wires the read button to onClick, and unbind undoes all of it once.
 */
package com.fenbemex.inovel.leon.ui.main.book;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PEmptyView;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment_ViewBinding;

public class BookInfoFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private BookInfoFragment target;

  /**
   * Kept so unbind can remove the click listener from the read button.
   */
  private View view2131624377;

  @UiThread
  public BookInfoFragment_ViewBinding(final BookInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
    View view = Utils.findRequiredView(source, R.id.read_button, "method 'onClick'");
    view2131624377 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookInfoFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mLoadingView = null;
    target.mEmptyView = null;

    view2131624377.setOnClickListener(null);
    view2131624377 = null;

    // The base class unbinds only after this class's fields and listener are cleared.
    super.unbind();
  }
}
