/*
 * ButterKnife binding that fills the activity's mPullRecyclerView with the view whose id is
 * pull_recycler_view; unbind sets that field back to null.
 */
package com.fenbemex.inovel.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;

public class BasePullRecyclerActivity_ViewBinding implements Unbinder {
  private BasePullRecyclerActivity target;

  @UiThread
  public BasePullRecyclerActivity_ViewBinding(BasePullRecyclerActivity target) {
    // Uses the decor view as the source, so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePullRecyclerActivity_ViewBinding(BasePullRecyclerActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a PullRecyclerView, and names the field in
    // the message.
    target.mPullRecyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'mPullRecyclerView'", PullRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePullRecyclerActivity target = this.target;
    // The first unbind nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRecyclerView = null;
  }
}
