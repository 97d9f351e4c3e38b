/*
 * Binds MyReceiveFragment's loading, empty and pull-list views by id when the view is created, and
 * clears them again on unbind. The parent binding handles the views of the base fragment.
 */
package com.fenbemex.inovel.ui.main.mine.community.receive;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerFragment_ViewBinding;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;

public class MyReceiveFragment_ViewBinding extends BasePullRecyclerFragment_ViewBinding {
  private MyReceiveFragment target;

  @UiThread
  public MyReceiveFragment_ViewBinding(MyReceiveFragment target, View source) {
    super(target, source);

    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception naming the field if the layout lacks
    // the id or the view has another type.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_empty, "field 'mEmptyView'", PEmptyView.class);
    target.mPullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'mPullRecyclerView'", PullRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyReceiveFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mEmptyView = null;
    target.mPullRecyclerView = null;

    // The subclass fields are cleared before the parent binding releases its own.
    super.unbind();
  }
}
