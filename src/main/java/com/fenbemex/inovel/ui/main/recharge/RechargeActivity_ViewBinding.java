/*
 * Binds RechargeActivity's background ImageView from the view tree after the base class binds its
 * own views, and clears it on unbind. The one-argument constructor uses the window's decor view as
 * the source.
 */
package com.fenbemex.inovel.ui.main.recharge;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerActivity_ViewBinding;

public class RechargeActivity_ViewBinding extends BasePullRecyclerActivity_ViewBinding {
  private RechargeActivity target;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if R.id.tvBackground is missing or is not an ImageView.
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.tvBackground, "field 'mBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;

    super.unbind();
  }
}
