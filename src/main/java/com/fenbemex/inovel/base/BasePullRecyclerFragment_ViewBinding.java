/*
 * ButterKnife binding for BasePullRecyclerFragment. The parent binding runs first, then
 * mPullRecyclerView is looked up by pull_recycler_view in source.
 */
package com.fenbemex.inovel.base;

import android.view.View;

import butterknife.internal.Utils;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;

public class BasePullRecyclerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BasePullRecyclerFragment target;

  public BasePullRecyclerFragment_ViewBinding(BasePullRecyclerFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mPullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'mPullRecyclerView'", PullRecyclerView.class);
  }

  @Override
  public void unbind() {
    BasePullRecyclerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This class clears its own field before super.unbind releases the parent's bindings.
    // Unbinding twice throws.
    target.mPullRecyclerView = null;

    super.unbind();
  }
}
