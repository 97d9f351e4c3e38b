/*
 * ButterKnife binding that fills mRecyclerView from recycler_view after the parent binding, and
 * clears it before the parent unbinds.
 */
package com.fenbemex.inovel.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class BaseRecyclerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseRecyclerFragment target;

  public BaseRecyclerFragment_ViewBinding(BaseRecyclerFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseRecyclerFragment target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
