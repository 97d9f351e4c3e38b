/*
 * Finds HomeBannerHolder's banner image by id in a source view and stores it in the holder, then
 * clears it in unbind. With one argument, the holder itself is searched.
 */
package com.fenbemex.inovel.leon.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class HomeBannerHolder_ViewBinding implements Unbinder {
  private HomeBannerHolder target;

  @UiThread
  public HomeBannerHolder_ViewBinding(HomeBannerHolder target) {
    this(target, target);
  }

  @UiThread
  public HomeBannerHolder_ViewBinding(HomeBannerHolder target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBannerHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
