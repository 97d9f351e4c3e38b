/*
 * Binds the loading and empty views of BookRecommendFragment by id once the base class has bound
 * its own views, and releases them again in unbind.
 */
package com.fenbemex.inovel.ui.main.mine.message;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerFragment_ViewBinding;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;

public class BookRecommendFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private BookRecommendFragment target;

  @UiThread
  public BookRecommendFragment_ViewBinding(BookRecommendFragment target, View source) {
    // The base class binds its views first, so the inherited pull list exists before these two
    // fields are set.
    super(target, source);

    this.target = target;

    // Throws if the layout lacks a view with this id or the view is of another type; the string
    // names the field in that error.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
  }

  @Override
  public void unbind() {
    BookRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw the exception above rather
    // than clear the views twice.
    this.target = null;

    target.mLoadingView = null;
    target.mEmptyView = null;

    super.unbind();
  }
}
