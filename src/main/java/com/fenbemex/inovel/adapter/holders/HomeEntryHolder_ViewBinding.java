/*
 * Attaches the holder's icon and text fields to views found by id, and clears them on unbind,
 * which may run only once.
 */
package com.fenbemex.inovel.adapter.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class HomeEntryHolder_ViewBinding implements Unbinder {
  private HomeEntryHolder target;

  @UiThread
  public HomeEntryHolder_ViewBinding(HomeEntryHolder target) {
    // With one argument, the holder itself is the view searched for both ids.
    this(target, target);
  }

  @UiThread
  public HomeEntryHolder_ViewBinding(HomeEntryHolder target, View source) {
    this.target = target;

    // Each lookup throws instead of leaving null when the id is missing or the view has another
    // type; the quoted field name labels that error.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvEntry = Utils.findRequiredViewAsType(source, R.id.tv_entry, "field 'mTvEntry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeEntryHolder target = this.target;
    // Dropping the target below makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvEntry = null;
  }
}
